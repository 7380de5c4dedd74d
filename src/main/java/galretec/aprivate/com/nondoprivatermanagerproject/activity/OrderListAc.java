/*
 * Shows a paged order list: initEventAndData fills the column labels, requests page 1, and wires
 * pull-to-refresh and load-more on the SmartRefreshLayout. Both getData and LoaderMore post the
 * shared pageSizeBean, holding the current page and a fixed size of 10, as JSON to the same search
 * endpoint with the stored access token. getData records the total page count and installs a new
 * OrderListAdapter, while LoaderMore passes the next page to the existing adapter's upDataMore.
 * LoaderMore therefore depends on adp having been set by an earlier successful getData. The page
 * counter is raised before a load-more request and lowered again if it fails.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.OrderListAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ListItemBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.PageSizeBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseContentBean;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.ItemDecorations1dp;

public class OrderListAc extends BaseActivity {

    @Bind(R.id.header_left_back)
    ImageView headerLeftBack;
    @Bind(R.id.left_title)
    TextView leftTitle;
    @Bind(R.id.center_title)
    TextView centerTitle;
    @Bind(R.id.header_right_icon)
    ImageView headerRightIcon;
    @Bind(R.id.right_title)
    TextView rightTitle;
    @Bind(R.id.base_recycler_view)
    RecyclerView baseRecyclerView;
    @Bind(R.id.base_refresh_layout)
    SmartRefreshLayout baseRefreshLayout;
    @Bind(R.id.order_name)
    TextView orderName;
    @Bind(R.id.order_phone)
    TextView orderPhone;
    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.order_d_money)
    TextView orderDMoney;
    @Bind(R.id.order_sta)
    TextView orderSta;
    @Bind(R.id.order_sap)
    TextView orderSap;
    @Bind(R.id.order_bz)
    TextView orderBz;

    /**
     * Page number sent with each request, starting at 1; refresh resets it to 1 and load-more
     * raises it before requesting.
     */
    private int page = 1;
    private static final int size = 10;
    /**
     * One bean reused by both requests; each request writes page and size into it just before
     * serializing.
     */
    private PageSizeBean pageSizeBean = new PageSizeBean();
    /**
     * Holds whatever page was parsed last, not the accumulated list, because each response
     * reassigns it.
     */
    private List<ListItemBean> listItemBeanList = new ArrayList<>();
    /**
     * Set on each successful getData; stays null until the first one succeeds.
     */
    private OrderListAdapter adp = null;
    /**
     * Total pages from the last successful getData; while it is 0, every load-more stops at once
     * because page >= allPage.
     */
    private int allPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.base_layout;
    }

    @Override
    protected void initEventAndData() {
        orderName.setText("客户名称");
        orderPhone.setText("客户电话");
        orderMoney.setText("订单金额");
        orderDMoney.setText("异形调价");
        orderSta.setText("订单状态");
        orderSap.setText("SAP单号");
        orderBz.setText("订单备注");
        // Loads the first page, using the initial page value of 1.
        getData();
        headerLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListAc.this.finish();
            }
        });
        leftTitle.setVisibility(View.GONE);
        centerTitle.setText("订单列表");
        centerTitle.setVisibility(View.VISIBLE);
        baseRecyclerView.addItemDecoration(new ItemDecorations1dp(OrderListAc.this));
        baseRefreshLayout.setEnableLoadmore(true);
        baseRefreshLayout.setEnableRefresh(true);
        baseRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the list, and getData then replaces the
                // adapter with the new first page.
                page = 1;
                listItemBeanList.clear();
                getData();
            }
        });
        baseRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example with allPage 3: load-more requests pages 2 and 3, and at page 3 the next
                // pull only stops the footer and shows a no-more message.
                if (page >= allPage) {
                    baseRefreshLayout.finishLoadmore();
                    showMsg(OrderListAc.this, "没有更多了！");
                } else {
                    // Raised before the request so LoaderMore sends the new value; its failure
                    // paths subtract 1 again.
                    page += 1;
                    LoaderMore();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void LoaderMore() {
        pageSizeBean.setPage(page);
        pageSizeBean.setSize(size);
        getHttpRequest().postHttps(
                "http://api.example:9000/order/v1/admin/order/search/list",
                JSON.toJSONString(pageSizeBean),
                new HttpRequest.RequestCallback() {
                    @Override
                    public void onSuccess(final ResponseBean result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // finishLoadmore runs in both outcomes so the load-more footer
                                // stops either way.
                                baseRefreshLayout.finishLoadmore();
                                if (result.getCode() == 20000) {
                                    ResponseContentBean dataBean = JSON.parseObject(result.getData(), ResponseContentBean.class);
                                    // Reassigns the field to just this page's items, which are
                                    // passed to the existing adapter's upDataMore; allPage is left
                                    // unchanged here.
                                    listItemBeanList = JSONArray.parseArray(dataBean.getContent(), ListItemBean.class);
                                    adp.upDataMore(listItemBeanList);
                                } else {
                                    // Undoes the earlier increment so the next load-more asks for
                                    // the same page again.
                                    page -= 1;
                                    showMsg(OrderListAc.this, result.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                baseRefreshLayout.finishLoadmore();
                                // Same rollback as for an error code, so a failed page is
                                // requested again next time.
                                page -= 1;
                                showMsg(OrderListAc.this, error);
                            }
                        });
                    }
                }, getMyApp().getAccess_token());
    }


    /**
     * 获取数据
     */
    private void getData() {
        // Writes the current page (1 on first load or refresh) and the fixed size into the shared
        // bean before serializing.
        pageSizeBean.setPage(page);
        pageSizeBean.setSize(size);
        getHttpRequest().postHttps(
                "http://api.example:9000/order/v1/admin/order/search/list",
                JSON.toJSONString(pageSizeBean),
                new HttpRequest.RequestCallback() {
                    @Override
                    public void onSuccess(final ResponseBean result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // finishRefresh runs in both outcomes; on the first load it runs
                                // even though no pull started it.
                                baseRefreshLayout.finishRefresh();
                                if (result.getCode() == 20000) {
                                    ResponseContentBean dataBean = JSON.parseObject(result.getData(), ResponseContentBean.class);
                                    // allPage is updated only here, so the load-more bound comes
                                    // from the last full load.
                                    allPage = dataBean.getTotalPages();
                                    listItemBeanList = JSONArray.parseArray(dataBean.getContent(), ListItemBean.class);
                                    // A new adapter and LinearLayoutManager are installed on every
                                    // successful load, so a refresh redraws the list from the
                                    // fresh first page.
                                    adp = new OrderListAdapter(OrderListAc.this,listItemBeanList, new OrderListAdapter.ontItemsClickLisener() {
                                        @Override
                                        public void onItemclick(ListItemBean bean) {

                                        }
                                    });
                                    adp.openLoadAnimation(1);
                                    baseRecyclerView.setLayoutManager(new LinearLayoutManager(OrderListAc.this));
                                    baseRecyclerView.setAdapter(adp);
                                } else {
                                    showMsg(OrderListAc.this, result.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the previous adapter and allPage stay as they were;
                                // only the spinner stops and the error is shown.
                                baseRefreshLayout.finishRefresh();
                                showMsg(OrderListAc.this, error);
                            }
                        });
                    }
                }, getMyApp().getAccess_token());
    }

}
