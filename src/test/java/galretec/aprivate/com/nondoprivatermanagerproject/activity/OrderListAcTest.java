/*
 * Checks the order list's paging against the backend. The first page has 10 rows, dragging up at
 * the last row loads more, the final page is short, a no-more toast follows, and a pull-down
 * refresh goes back to page one. The second test shows that a load rejected for an unissued token
 * or a lost network does not advance the page. The next successful load still fetches the expected
 * page.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OrderListAcTest extends BackendTest {



    /**
     * The list is moved to its last row and the looper settled before the upward drag, given as a
     * negative offset, that asks for the next page.
     */
    private static void loadMore(OrderListAc orders) {
        orders.baseRecyclerView.scrollToPosition(rows(orders.baseRecyclerView) - 1);
        idle();
        drag(orders.baseRefreshLayout, -300);
    }

    @Test
    public void ordersPageLoadMoreAndRefresh() throws Exception {
        signIn("caiwu", "cw123456", "cw");
        OrderListAc orders = Robolectric.buildActivity(OrderListAc.class).setup().get();
        assertEquals("客户名称", orders.orderName.getText().toString());
        waitFor(() -> rows(orders.baseRecyclerView) == 10);

        assertEquals("陈建国", text(orders.baseRecyclerView, 0, R.id.order_name));
        assertEquals("13800130001", text(orders.baseRecyclerView, 0, R.id.order_phone));
        assertEquals("1200.00", text(orders.baseRecyclerView, 0, R.id.order_money));
        assertEquals("已确认", text(orders.baseRecyclerView, 0, R.id.order_sta));
        assertEquals("待交款", text(orders.baseRecyclerView, 1, R.id.order_sta));
        assertEquals("已传输到SAP", text(orders.baseRecyclerView, 2, R.id.order_sta));
        assertEquals("SO3000102", text(orders.baseRecyclerView, 2, R.id.order_sap));
        assertEquals("取消", text(orders.baseRecyclerView, 3, R.id.order_sta));
        assertEquals("150.00", text(orders.baseRecyclerView, 3, R.id.order_d_money));
        assertEquals("加急", text(orders.baseRecyclerView, 1, R.id.order_bz));

        // Pages hold 10 rows, so two loads give 20 and then 23, the third page returning only 3.
        // No toast may appear before the fourth load, which gets the no-more toast.
        loadMore(orders);
        waitFor(() -> rows(orders.baseRecyclerView) == 20);
        loadMore(orders);
        waitFor(() -> rows(orders.baseRecyclerView) == 23);
        assertEquals("高文斌", text(orders.baseRecyclerView, 22, R.id.order_name));
        assertNull(ShadowToast.getTextOfLatestToast());
        loadMore(orders);
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());

        // A positive drag from the top refreshes back to one page of 10. Load-more then gives 20
        // again, so the page counter was reset.
        orders.baseRecyclerView.scrollToPosition(0);
        idle();
        drag(orders.baseRefreshLayout, 600);
        waitFor(() -> rows(orders.baseRecyclerView) == 10);
        loadMore(orders);
        waitFor(() -> rows(orders.baseRecyclerView) == 20);
    }

    @Test
    public void failedLoadsLoseNoPage() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        // An unissued token makes the first load fail. After the real token is restored, an upward
        // drag on the empty list gets the no-more toast and leaves 0 rows.
        app().setAccess_token("not-issued");
        OrderListAc orders = Robolectric.buildActivity(OrderListAc.class).setup().get();
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        app().setAccess_token(token);
        drag(orders.baseRefreshLayout, -300);
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(orders.baseRecyclerView));

        drag(orders.baseRefreshLayout, 600);
        waitFor(() -> rows(orders.baseRecyclerView) == 10);
        // A load that fails offline must not consume page two. The retry afterwards reaches 20
        // rows with the first row unchanged.
        offline(() -> {
            loadMore(orders);
            waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        });
        loadMore(orders);
        waitFor(() -> rows(orders.baseRecyclerView) == 20);
        assertEquals("陈建国", text(orders.baseRecyclerView, 0, R.id.order_name));
    }
}
