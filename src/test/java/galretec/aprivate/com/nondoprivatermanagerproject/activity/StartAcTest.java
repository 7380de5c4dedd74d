/*
 * Checks the main menu grid: nine labelled modules laid out four per row. Only the transfer and
 * order modules start activities, and the tapped module at position 0 shows a toast without
 * navigating.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartAcTest extends BackendTest {

    /**
     * Clicks the inner goods_layout view, not the row itself. The holder lookup returns null for a
     * position not yet laid out, which is why the test first waits for nine children.
     */
    private static void tap(StartAc start, int position) {
        RecyclerView.ViewHolder row = start.recyclerView.findViewHolderForAdapterPosition(position);
        row.itemView.findViewById(R.id.goods_layout).performClick();
    }

    @Test
    public void menuShowsNineModulesAndOpensTheTwoThatAreOpen() throws Exception {
        StartAc start = Robolectric.buildActivity(StartAc.class).setup().get();
        waitFor(() -> start.recyclerView.getChildCount() == 9);

        assertEquals(4, ((GridLayoutManager) start.recyclerView.getLayoutManager()).getSpanCount());
        String[] labels = {"产品管理", "订单管理", "打款管理", "会员管理", "数据报表", "活动管理", "社区管理", "公告管理", "系统管理"};
        for (int i = 0; i < labels.length; i++) {
            TextView label = start.recyclerView.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.goods_adapter_items_tx);
            assertEquals(labels[i], label.getText().toString());
        }

        // Position 2 opens the transfer list and position 1 the order list. Position 0 starts
        // nothing and only toasts.
        tap(start, 2);
        assertEquals(TransferList.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        tap(start, 1);
        assertEquals(OrderListAc.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        tap(start, 0);
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals("其他模块暂定开放，详情咨询信息部！", ShadowToast.getTextOfLatestToast());
    }
}
