/*
 * Shows order rows of type 1 from order_items_layout, filling name, phone, amount, special amount,
 * status text, SAP code and note from each bean. More pages are appended through upDataMore, which
 * redraws the whole list. A tap on a row's root layout passes the whole bean to the
 * ontItemsClickLisener given to the constructor.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.adpter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ListItemBean;

public class OrderListAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    private Context context;
    private OrderListAdapter.ontItemsClickLisener clickLisener;

    public OrderListAdapter(Context context, List<ListItemBean> list, OrderListAdapter.ontItemsClickLisener clickLisener) {
        super(list);
        this.context = context;
        this.clickLisener = clickLisener;
        setMultiTypeDelegate(new MultiTypeDelegate<ListItemBean>() {

            @Override
            protected int getItemType(ListItemBean orderBean) {
                return orderBean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.order_items_layout);
    }

    /**
     * Adds each new bean to the end of the adapter's own data list in order, then refreshes every
     * row; an empty list just triggers the refresh.
     */
    public void upDataMore(List<ListItemBean> list) {
        for (ListItemBean itemBean : list) {
            getData().add(itemBean);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final  ListItemBean item) {
        // Marking the holder non-recyclable keeps each row's views, and the listener bound below,
        // tied to the bean they were bound with.
        helper.setIsRecyclable(false);
        LinearLayout layout = helper.getView(R.id.layout_root);
        TextView name = helper.getView(R.id.order_name);
        TextView phone = helper.getView(R.id.order_phone);
        TextView money = helper.getView(R.id.order_money);
        TextView dMoney = helper.getView(R.id.order_d_money);
        TextView status = helper.getView(R.id.order_sta);
        TextView sap = helper.getView(R.id.order_sap);
        TextView note = helper.getView(R.id.order_bz);

        switch (helper.getItemViewType()) {
            case 1:
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickLisener.onItemclick(item);
                    }
                });
                name.setText(item.getUserName());
                phone.setText(item.getUserTelphone());
                // Both amounts are turned into text by concatenation before they are set.
                money.setText(item.getAmount() + "");
                dMoney.setText(item.getSpecialAmount() + "");
                // Audit status 0 reads confirmed, 1 awaiting payment, 2 sent to SAP and 3
                // cancelled; any other value leaves the status text as it was.
                switch (item.getAuditStatus()) {
                    case 0:
                        status.setText("已确认");
                        break;
                    case 1:
                        status.setText("待交款");
                        break;
                    case 2:
                        status.setText("已传输到SAP");
                        break;
                    case 3:
                        status.setText("取消");
                        break;
                }
                sap.setText(item.getSapCode());
                note.setText(item.getNote());
                break;
        }
    }



    /**
     * Receives the full bean of the tapped order.
     */
    public interface ontItemsClickLisener {
        void onItemclick(ListItemBean order);
    }


}
