/*
 * Shows the start screen: a header with only a centered title, over a four-column grid of module
 * tiles. init pairs each name in all_mng with the icon at the same index in all_icon, and the
 * adapter renders that list. A tile click is routed by its label text. Only the transfer and order
 * labels take their own branches, passing TransferList and OrderListAc; every other label falls
 * through to a message.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.ManagerAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.StartMngAdapterBean;

/**
 * 功能： 启动页面
 */

public class StartAc extends BaseActivity {


    @Bind(R.id.header_left_back)
    ImageView headerLeftBack; //进入左箭头
    @Bind(R.id.left_title)
    TextView leftTitle; //左边文字提示
    @Bind(R.id.center_title)
    TextView centerTitle; //中间标题

    @Bind(R.id.header_right_icon)
    ImageView headerRightIcon; //右边箭头

    @Bind(R.id.right_title)
    TextView rightTitle; //右边文字提示


    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tile labels, matched by exact text in the click handler. Renaming 打款管理 or 订单管理 here without
     * changing the comparison sends that tile to the fallback message.
     */
    private static final String[] all_mng = {"产品管理", "订单管理", "打款管理", "会员管理", "数据报表",
            "活动管理", "社区管理", "公告管理", "系统管理"};

    /**
     * Icons in the same order as all_mng. init indexes both arrays by position, so this array must
     * be at least as long as all_mng (nine each now), or init throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] all_icon = {R.mipmap.cp_mng, R.mipmap.dd_mng, R.mipmap.dk_mng, R.mipmap.hy_mng, R.mipmap.sj_mng,
            R.mipmap.hd_mng, R.mipmap.sq_mng, R.mipmap.gg_mng, R.mipmap.xt_mng};


    @Override
    protected int getLayoutId() {
        return R.layout.start_layout;
    }

    @Override
    protected void initEventAndData() {

        headerLeftBack.setVisibility(View.GONE);

        leftTitle.setVisibility(View.GONE);

        centerTitle.setText("示例公司");
        centerTitle.setVisibility(View.VISIBLE);

        rightTitle.setVisibility(View.GONE);

        headerRightIcon.setVisibility(View.GONE);


        // init builds the tile list before the adapter is created.
        ManagerAdapter adapter = new ManagerAdapter(this, init(), new ManagerAdapter.onItemsClick() {
            @Override
            public void onItemsclick(String type) {

                if (type.equals("打款管理")){

                    Go(StartAc.this,TransferList.class);

                }else if (type.equals("订单管理")){

                    Go(StartAc.this,OrderListAc.class);

                }else {

                    showMsg(StartAc.this,"其他模块暂定开放，详情咨询信息部！");

                }

            }
        });


        adapter.openLoadAnimation(1);

        recyclerView.setAdapter(adapter);

        // Four columns, so the nine tiles fill two full rows plus one tile on the third.
        GridLayoutManager baseManager = new GridLayoutManager(this, 4);

        recyclerView.setLayoutManager(baseManager);

    }


    /**
     * Builds a fresh list on each call, with one bean per label and its length taken from all_mng.
     */
    private List<StartMngAdapterBean> init() {

        List<StartMngAdapterBean> list = new ArrayList<>();

        for (int i = 0; i < all_mng.length; i++) {

            list.add(new StartMngAdapterBean(all_mng[i], all_icon[i]));
        }

        return list;
    }


}
