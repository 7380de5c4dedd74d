/*
 * Shows a paged list of transfer records in a pull-to-refresh RecyclerView, all fetched from one
 * list endpoint, either unfiltered or with filters returned by a search screen. initEventAndData
 * wires the header buttons and the refresh and load-more listeners, then getData loads page 1.
 * Load-more calls loaderMore or search_more depending on dow, and didSearch restarts at page 1
 * with filters. All paths share page, totalPages, list and adp, and each network callback moves to
 * the UI thread before touching views. Replies from the search screen (request 1234) and from the
 * two action screens (request 1235) drive reloads through onActivityResult.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.TransferAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.OnlyPageSizeBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseContentBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.TransferBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.TransferDataBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.TransferListPostBean;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.ItemDecorations1dp;

public class TransferList extends BaseActivity {
    /**
     * Sent as the page size in every list request, both plain and filtered.
     */
    private static final int pageSize = 15;
    @Bind(R.id.header_left_back)
    ImageView headerLeftBack;
    @Bind(R.id.left_title)
    TextView leftTitle;
    @Bind(R.id.center_title)
    TextView centerTitle;
    @Bind(R.id.right_title)
    TextView rightTitle;
    @Bind(R.id.header_right_icon)
    ImageView headerRightIcon;
    @Bind(R.id.base_recycler_view)
    RecyclerView baseRecyclerView;
    @Bind(R.id.base_refresh_layout)
    SmartRefreshLayout baseRefreshLayout;
    /**
     * Rebuilt on each page-1 load (getData, didSearch) and appended to by the load-more paths, so
     * load-more expects a first load to have succeeded.
     */
    private TransferAdapter adp;
    /**
     * Holds the records of the latest page-1 response; it is replaced by the parsed array rather
     * than filled in place.
     */
    private List<TransferBean> dataList;
    /**
     * Adapter rows for page 1: a header marker followed by the records. The load-more paths
     * reassign it to the page they fetched, so after a load-more it holds only that page.
     */
    private List<TransferBean> list;
    /**
     * Chooses the load-more request: 0 sends only page and size, and 1 resends the stored search
     * filters.
     */
    private int dow = 0;//  默认 0  普通列表，  有查询的时候为 1
    /**
     * 1-based page counter. The listener increments it before a load-more request, and both
     * failure branches decrement it, so after the callback it names the last page loaded.
     */
    private int page = 1;
    /**
     * Taken from each page-1 response, and load-more stops once page reaches it. It stays 0 until
     * a first load succeeds, so a load-more before then reports no more pages.
     */
    private int totalPages;
    /**
     * Reused request body for unfiltered loads; getData and loaderMore overwrite its page and size
     * on each call.
     */
    private OnlyPageSizeBean post = new OnlyPageSizeBean();

    //    -----------------搜索需要用到的字段
    private String starttime = "";
    /**
     * Filter values copied from the search screen's reply and resent unchanged by didSearch and
     * search_more. A refresh keeps them but sets dow to 0, so they are no longer sent.
     */
    private String endtime = "";
    private String transferUsername = "";
    private String transferSapNum = "";
    private String transferName = "";
    private String transferCust = "";
    /**
     * Status filter; it is 0 when the search screen sends none.
     */
    private int stat = 0;


    /**
     * The order matters: showDialog opens JxsPayAc for index 0 and UpSapAc for index 1.
     */
    private String[] action_s = {"新增打款", "上传SAP"};

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_list_layout;
    }

    @Override
    protected void initEventAndData() {
        headerLeftBack.setVisibility(View.VISIBLE);
        headerLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransferList.this.finish();
            }
        });
        leftTitle.setVisibility(View.GONE);
        centerTitle.setText("经销商打款");
        centerTitle.setVisibility(View.VISIBLE);

        // The search icon opens the filter screen with request code 1234, and its reply is handled
        // in onActivityResult.
        headerRightIcon.setBackground(getDrawable(R.mipmap.search));
        headerRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferList.this, SearTransferListAc.class);
                startActivityForResult(intent, 1234);
            }
        });

        // The right title acts as a menu button that opens the action dialog.
        rightTitle.setBackgroundResource(R.mipmap.transfer_more);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        headerRightIcon.setVisibility(View.VISIBLE);

        // Both lists must exist before the refresh listener or onActivityResult clears them.
        list = new ArrayList<>();
        dataList = new ArrayList<>();


        baseRecyclerView.addItemDecoration(new ItemDecorations1dp(TransferList.this));
        baseRefreshLayout.setEnableLoadmore(true);
        baseRefreshLayout.setEnableRefresh(true);

        // Pull-to-refresh drops any search and reloads page 1 unfiltered. Clearing list first
        // matters because the success path appends the header and records to it, and without the
        // clear they would be added twice.
        baseRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dow = 0;
                list.clear();
                dataList.clear();
                getData();
            }
        });

        baseRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with totalPages 3, page 2 becomes 3 and is loaded. At page 3 no request
                // is sent and only the footer is closed.
                if (page >= totalPages) {
                    baseRefreshLayout.finishLoadmore();
                    showMsg(TransferList.this, "没有更多了！");
                } else {
                    page++;
                    if (dow == 0) {
                        loaderMore();
                    } else {
                        search_more();
                    }
                }
            }
        });

        // Initial unfiltered load of page 1.
        getData();
    }

    /**
     * ------------初次加载的
     *
     */

    private void getData() {
        // Page and size are written into the shared body just before it is serialized, so the
        // request carries the current counter.
        post.setPage(page);
        post.setSize(pageSize);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/list", JSON.toJSONString(post), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                // Views and lists are updated inside runOnUiThread, not in the callback itself.
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishRefresh();
                        // Only code 20000 counts as success. Any other code shows the server's
                        // message and leaves the list as it was.
                        if (result.getCode() == 20000) {
                            ResponseContentBean bean = JSON.parseObject(result.getData(), ResponseContentBean.class);
                            totalPages = bean.getTotalPages();
                            dataList = JSONArray.parseArray(bean.getContent(), TransferBean.class);


                            // A header marker row goes first, so a full page of 15 records gives
                            // the adapter 16 rows.
                            list.add(new TransferBean(TransferBean.TYPE_HEADER));
                            for (TransferBean transfer : dataList) {
                                list.add(transfer);
                            }
                            // A new adapter replaces the old one on every page-1 load. Tapping a
                            // row opens TransferDetalsAc with that row's id in the extra "id".
                            adp = new TransferAdapter(TransferList.this, list, new TransferAdapter.onItemsClick() {
                                @Override
                                public void onItemsClicklisener(int whichID) {
                                    Intent intent = new Intent(TransferList.this, TransferDetalsAc.class);
                                    intent.putExtra("id", whichID);
                                    startActivity(intent);
                                }
                            });
                            adp.openLoadAnimation(1);
                            // The layout manager is set again each time the adapter is replaced.
                            baseRecyclerView.setLayoutManager(new LinearLayoutManager(TransferList.this));
                            baseRecyclerView.setAdapter(adp);
                        } else {
                            showMsg(TransferList.this, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh indicator is closed on failure as well, so the spinner is
                        // dismissed.
                        baseRefreshLayout.finishRefresh();
                        showMsg(TransferList.this, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }


    /**
     * ---------------加载更多
     */

    private void loaderMore() {
        // Uses the page number the load-more listener has already advanced.
        post.setPage(page);
        post.setSize(pageSize);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/list", JSON.toJSONString(post), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishLoadmore();
                        if (result.getCode() == 20000) {
                            ResponseContentBean bean = JSON.parseObject(result.getData(), ResponseContentBean.class);
                            // Only the new page's records go to addMore; later pages get no header
                            // row.
                            list = JSONArray.parseArray(bean.getContent(), TransferBean.class);

                            adp.addMore(list);
                        } else {
                            // Undoes the listener's increment so that the next load-more asks for
                            // the same page again.
                            page--;
                            showMsg(TransferList.this, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishLoadmore();
                        // Network failure undoes the increment in the same way.
                        page--;
                        showMsg(TransferList.this, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code alone picks the action; resultCode is not checked.
        switch (requestCode) {
            case 1234:
                // Filters are applied only when the search screen returns "has" equal to "yes".
                // Anything else, including a null intent, switches load-more back to unfiltered
                // requests without reloading the list.
                if (intent != null && "yes".equals(intent.getStringExtra("has"))) {
                    dow = 1;
                    starttime = intent.getStringExtra("starttime");
                    endtime = intent.getStringExtra("endtime");
                    transferUsername = intent.getStringExtra("transferUsername");
                    transferSapNum = intent.getStringExtra("transferSapNum");
                    transferName = intent.getStringExtra("transferName");
                    transferCust = intent.getStringExtra("transferCust");
                    stat = intent.getIntExtra("stat",0);
                    didSearch();
                } else {
                    dow = 0;
                }
                break;
            // Either action screen opened from showDialog returns here, and the list is reloaded
            // unfiltered from page 1 whatever result the screen set.
            case 1235:
                page = 1;
                dow = 0;
                list.clear();
                dataList.clear();
                getData();
                break;
            default:
                break;
        }
    }


    /**
     * -------------点击搜索之后
     */
    private void didSearch() {
        // Restarts paging at 1 and empties list so the filtered results replace the current rows.
        page = 1;
        list.clear();
        // Filtered requests nest the filters under data next to page and size, unlike the flat
        // OnlyPageSizeBean body used for plain loads.
        TransferDataBean bean = new TransferDataBean();
        TransferListPostBean search = new TransferListPostBean();
        search.setBeginDate(starttime);
        search.setEndDate(endtime);
        search.setUserName(transferUsername);
        search.setSapNo(transferSapNum);
        search.setRemitName(transferName);
        search.setOrderTakeUser(transferCust);
        search.setStatus(stat);
        bean.setData(search);
        bean.setPage(page);
        bean.setSize(pageSize);

        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/list", JSON.toJSONString(bean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishRefresh();
                        if (result.getCode() == 20000) {
                            ResponseContentBean bean = JSON.parseObject(result.getData(), ResponseContentBean.class);
                            // totalPages now comes from the filtered result, and it bounds later
                            // search_more calls.
                            totalPages = bean.getTotalPages();
                            dataList = JSONArray.parseArray(bean.getContent(), TransferBean.class);
                            list.add(new TransferBean(TransferBean.TYPE_HEADER));
                            for (TransferBean transfer : dataList) {
                                list.add(transfer);
                            }

                            adp = new TransferAdapter(TransferList.this, list, new TransferAdapter.onItemsClick() {
                                @Override
                                public void onItemsClicklisener(int whichID) {
                                    Intent intent = new Intent(TransferList.this, TransferDetalsAc.class);
                                    intent.putExtra("id", whichID);
                                    startActivity(intent);
                                }
                            });
                            adp.openLoadAnimation(1);
                            baseRecyclerView.setLayoutManager(new LinearLayoutManager(TransferList.this));
                            baseRecyclerView.setAdapter(adp);
                        } else {
                            showMsg(TransferList.this, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishRefresh();
                        showMsg(TransferList.this, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    /**
     * -------------有搜索条件的加载更多
     */
    private void search_more() {
        // Builds the same filter body as didSearch, but with the page number the listener
        // advanced.
        TransferDataBean bean = new TransferDataBean();
        TransferListPostBean search = new TransferListPostBean();
        search.setBeginDate(starttime);
        search.setEndDate(endtime);
        search.setUserName(transferUsername);
        search.setSapNo(transferSapNum);
        search.setRemitName(transferName);
        search.setOrderTakeUser(transferCust);
        search.setStatus(stat);
        bean.setData(search);
        bean.setPage(page);
        bean.setSize(pageSize);

        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/list", JSON.toJSONString(bean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishLoadmore();
                        if (result.getCode() == 20000) {
                            ResponseContentBean bean = JSON.parseObject(result.getData(), ResponseContentBean.class);
                            // As in loaderMore, only this page's records are appended, without a
                            // header row.
                            list = JSONArray.parseArray(bean.getContent(), TransferBean.class);

                            adp.addMore(list);
                        } else {
                            // Undoes the increment so the same filtered page is asked for again.
                            page--;
                            showMsg(TransferList.this, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                TransferList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRefreshLayout.finishLoadmore();
                        // Network failure undoes the increment the same way.
                        page--;
                        showMsg(TransferList.this, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }


    private void showDialog() {
        // Picking an item dismisses the dialog and opens the matching screen with request code
        // 1235, which reloads the list when that screen returns.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("请选择")
                .setIcon(R.mipmap.login_icon)
                .setItems(action_s, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (i == 0) {
                            Intent intent = new Intent(TransferList.this, JxsPayAc.class);
                            startActivityForResult(intent, 1235);
                        } else if (i == 1) {
                            Intent intent = new Intent(TransferList.this, UpSapAc.class);
                            startActivityForResult(intent, 1235);
                        }
                    }
                })
                .create();
        // Tapping outside closes the dialog without opening any screen.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


}
