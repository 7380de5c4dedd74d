/*
 * Shows records for SAP upload as a label row plus data rows. Data rows fill the reused transfer
 * layout from each bean and its user bean, mapping fund use and transaction mode codes to text.
 * Each data row's checkbox reports its position and new state to the onItemsChosed callback given
 * to the constructor. The adapter keeps no selection itself, so the implementer of that callback
 * must track which rows are chosen.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.adpter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.UpSapReBean;

/**
 * SAP upload adapter. TYPE_HEADER is the header row of column labels and TYPE a data row; both
 * reuse the transfer layout.
 */
public class UpsapAdapter extends BaseQuickAdapter<UpSapReBean, BaseViewHolder> {
    private Context context;
    private onItemsChosed chosed;

    public UpsapAdapter(Context context, List<UpSapReBean> list, onItemsChosed chosed) {
        super(list);
        this.context = context;
        this.chosed = chosed;
        setMultiTypeDelegate(new MultiTypeDelegate<UpSapReBean>() {
            @Override
            protected int getItemType(UpSapReBean reBean) {
                return reBean.getItemType();
            }
        });
        getMultiTypeDelegate().registerItemType(UpSapReBean.TYPE,R.layout.transfer_layout_items)
                .registerItemType(UpSapReBean.TYPE_HEADER,R.layout.transfer_layout_items);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UpSapReBean upSapReBean) {
        // Holders are not recycled, so each checkbox stays with the row it was bound for.
        helper.setIsRecyclable(false);
        TextView payName =  helper.getView(R.id.transfer_payname);
        TextView payBank =  helper.getView(R.id.transfer_paybank);
        TextView payUser = helper.getView(R.id.transfer_payuser);
        TextView payMoney =  helper.getView(R.id.transfer_paymoney);
        TextView payDate =   helper.getView(R.id.transfer_paydate);
        TextView payWay =  helper.getView(R.id.transfer_payway);
        TextView sap =  helper.getView(R.id.transfer_sap);
        CheckBox check = helper.getView(R.id.transfer_check);

        switch (helper.getItemViewType()){
            case UpSapReBean.TYPE:
                // Checkboxes are always visible on data rows; there is no separate selection mode
                // here.
                check.setVisibility(View.VISIBLE);
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The position is read when the box changes and is the row's place in the
                        // whole list, counting any header row.
                        chosed.chosed(helper.getPosition(),b);
                    }
                });


                // The transfer layout's views are reused with other meanings: payBank holds the
                // amount, payUser the time, payMoney the bank name, sap the transaction mode and
                // payDate the customer number. This matches the header's labels. getUserBean must be
                // non-null.
                payName.setText(upSapReBean.getUserBean().getUserName());
                payBank.setText(upSapReBean.getDealAmount());
                payUser.setText(upSapReBean.getDealTime());
                payMoney.setText(upSapReBean.getDealBankname());

                // Fund use 1 is sales payment, 2 accessory goods payment, 3 deposit and 4 design
                // deposit; code 2 is labelled differently from the transfer list.
                switch (upSapReBean.getMoneyUsed()) {
                    case 1:
                        payWay.setText("销售回款");
                        break;
                    case 2:
                        payWay.setText("饰品物资回款");
                        break;
                    case 3:
                        payWay.setText("保证金");
                        break;
                    case 4:
                        payWay.setText("设计定金");
                        break;
                }

                // Transaction modes 1 to 6 read online banking, ATM, bank counter, cash, POS card
                // and phone transfer; other codes leave the text as inflated.
                switch (upSapReBean.getTransactionMode()) {
                    case 1:
                        sap.setText("网上银行");
                        break;
                    case 2:
                        sap.setText("自动柜员机");
                        break;
                    case 3:
                        sap.setText("银行柜面");
                        break;
                    case 4:
                        sap.setText("现金");
                        break;
                    case 5:
                        sap.setText("POS刷卡");
                        break;
                    case 6:
                        sap.setText("电话转账");
                        break;
                }




                payDate.setText(upSapReBean.getUserBean().getUserNo());
                break;
            case UpSapReBean.TYPE_HEADER:
                // The labels are dealer name, transaction amount, remittance time, bank name, fund
                // use, transaction mode and customer number.
                payName.setText("经销商名");
                payBank.setText("交易金额");
                payUser.setText("汇款时间");
                payMoney.setText("交易行名");
                payWay.setText("资金用途");
                sap.setText("交易方式");
                payDate.setText("客户编号");
                // INVISIBLE keeps the checkbox's space, so the labels stay aligned with the data
                // columns.
                check.setVisibility(View.INVISIBLE);
                break;
        }

    }


    /**
     * Called on every tick change with the row position and its new checked state.
     */
    public interface onItemsChosed{
        void chosed(int position,boolean isCheck);
    }
}
