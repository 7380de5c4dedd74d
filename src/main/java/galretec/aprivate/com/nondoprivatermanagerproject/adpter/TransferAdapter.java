/*
 * Lists transfer records with a header row and supports a selection mode. openCheck and closeCheck
 * set every bean's show flag, clear its tick and redraw. convert then shows or hides each row's
 * checkbox from that flag. Each checkbox writes its tick back into its bean, which
 * getAllcheckedItemsIds later reads. addMore appends beans for paging, and data rows forward their
 * id to the onItemsClick callback when tapped.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.TransferBean;

/**
 * Transfer record adapter. TYPE rows carry data and a click handler. TYPE_HEADER uses the same
 * layout but binds no data and only makes its text bold.
 */
public class TransferAdapter extends BaseQuickAdapter<TransferBean, BaseViewHolder> {
    private Context context;
    private onItemsClick click;

    public TransferAdapter(Context context, List<TransferBean> list, onItemsClick click) {
        super(list);
        this.context = context;
        this.click = click;
        setMultiTypeDelegate(new MultiTypeDelegate<TransferBean>() {
            @Override
            protected int getItemType(TransferBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TransferBean.TYPE, R.layout.transfer_layout_items)
                .registerItemType(TransferBean.TYPE_HEADER, R.layout.transfer_layout_items);
    }

    /**
     * Appends the beans in order to the adapter's own data list and redraws every row.
     */
    public void addMore(List<TransferBean> list) {
        for (TransferBean itemBean : list) {
            getData().add(itemBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Entering selection mode starts with nothing ticked, because every tick is cleared as the
     * boxes are shown.
     */
    public void openCheck() {
        for (TransferBean bean : getData()) {
            bean.setShow(true);
            bean.setCheck(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the ids of checked beans in list order, or an empty list when none are checked.
     * A row's checkbox writes its tick into its bean.
     */
    public List<Integer> getAllcheckedItemsIds() {
        List<Integer> list = new ArrayList<>();
        for (TransferBean bean : getData()) {
            if (bean.isCheck())
                list.add(bean.getId());
        }
        return list;
    }

    /**
     * Leaving selection mode also clears the ticks, so getAllcheckedItemsIds returns an empty list
     * until boxes are ticked again.
     */
    public void closeCheck() {
        for (TransferBean bean : getData()) {
            bean.setShow(false);
            bean.setCheck(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TransferBean item) {
        // Holders are not recycled, which keeps each checkbox and its listener bound to one bean.
        helper.setIsRecyclable(false);
        LinearLayout layout = helper.getView(R.id.layout_root);
        TextView payName = helper.getView(R.id.transfer_payname);
        TextView payBank = helper.getView(R.id.transfer_paybank);
        TextView payUser = helper.getView(R.id.transfer_payuser);
        TextView payMoney = helper.getView(R.id.transfer_paymoney);
        TextView payDate = helper.getView(R.id.transfer_paydate);
        TextView payWay = helper.getView(R.id.transfer_payway);
        TextView sap = helper.getView(R.id.transfer_sap);
        CheckBox check = helper.getView(R.id.transfer_check);


        switch (helper.getItemViewType()) {
            case TransferBean.TYPE:
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click.onItemsClicklisener(item.getId());
                    }
                });
                payName.setText(item.getRemitName());
                payBank.setText(item.getDealBankname());
                payUser.setText(item.getUserName());
                // The amount is prefixed with the yuan sign; for example, 1500 becomes ¥1500.
                payMoney.setText("¥" + item.getDealAmount());
                // The remittance time is read as epoch milliseconds and shown as a date only.
                payDate.setText(getDateToString(Long.valueOf(item.getRemittanceTime())));
                sap.setText(item.getSapNo());
                // Fund use 1 is sales payment, 2 goods payment, 3 deposit and 4 design deposit;
                // other values leave the text unchanged.
                switch (item.getMoneyUsed()) {
                    case 1:
                        payWay.setText("销售回款");
                        break;
                    case 2:
                        payWay.setText("物资回款");
                        break;
                    case 3:
                        payWay.setText("保证金");
                        break;
                    case 4:
                        payWay.setText("设计定金");
                        break;
                }
                if (item.isShow())
                    check.setVisibility(View.VISIBLE);
                else check.setVisibility(View.GONE);
                // The listener is attached before setChecked, so restoring the bean's tick can
                // only fire it with the value the bean already holds.
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        item.setCheck(b);
                    }
                });
                check.setChecked(item.isCheck());
                break;
            case TransferBean.TYPE_HEADER:
                payName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                payBank.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                payUser.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                payMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                payDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sap.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                payWay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The header uses INVISIBLE rather than GONE in selection mode, so it keeps the
                // checkbox's width and its columns line up with the data rows.
                if (item.isShow())
                    check.setVisibility(View.INVISIBLE);
                else check.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Builds a new formatter on every call and formats in the device's default time zone. So 0
     * shows as 1970-01-01 only where that zone is at or ahead of UTC, and as 1969-12-31 behind it.
     */
    private static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Receives the id of the tapped data row; header rows get no listener.
     */
    public interface onItemsClick {
        void onItemsClicklisener(int id);
    }
}
