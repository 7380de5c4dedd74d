/*
 * Checks the transfer list screen against transfers stored through addTransfer. It covers a header
 * row plus pages of 15 rows, newest first, load-more and refresh, and opening a transfer by id. It
 * also covers the menu dialog leading to the add and upload screens, search criteria handed back
 * from the search screen, and recovery after failed loads. The last checks are the ids of ticked
 * rows in selection mode and an expired token on the first load. Row counts include the header at
 * position 0, so 16 rows mean one full page.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.TransferAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TransferListTest extends BackendTest {



    @Test
    public void listPagesLoadsMoreRefreshesAndOpensATransfer() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        // Twenty transfers on days 1 to 20 of one month fill one page of 15 plus the header.
        // Position 1 is the latest, payer 20.
        for (int i = 1; i <= 20; i++) {
            addTransfer(token, "汇款人" + i, 2, "2026-3-" + i);
        }
        TransferList list = Robolectric.buildActivity(TransferList.class).setup().get();
        waitFor(() -> rows(list.baseRecyclerView) == 16);

        // Position 0 is the header, whose payer cell holds the column title. Position 1 shows the
        // amount with a currency sign and the date zero-padded.
        assertEquals("汇款户名", text(list.baseRecyclerView, 0, R.id.transfer_payname));
        assertEquals("汇款人20", text(list.baseRecyclerView, 1, R.id.transfer_payname));
        assertEquals("农业银行", text(list.baseRecyclerView, 1, R.id.transfer_paybank));
        assertEquals("王财务", text(list.baseRecyclerView, 1, R.id.transfer_payuser));
        assertEquals("¥1500", text(list.baseRecyclerView, 1, R.id.transfer_paymoney));
        assertEquals("2026-03-20", text(list.baseRecyclerView, 1, R.id.transfer_paydate));
        assertEquals("销售回款", text(list.baseRecyclerView, 1, R.id.transfer_payway));

        // From the last row, an upward drag loads the other 5, so the list reaches 21 and ends
        // with payer 1. A second upward drag only toasts no-more: that is the only toast so far,
        // and the row count stays the same.
        list.baseRecyclerView.scrollToPosition(15);
        idle();
        drag(list.baseRefreshLayout, -300);
        waitFor(() -> rows(list.baseRecyclerView) == 21);
        assertEquals("汇款人1", text(list.baseRecyclerView, 20, R.id.transfer_payname));
        drag(list.baseRefreshLayout, -300);
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(21, rows(list.baseRecyclerView));

        // A transfer added after the first load appears only after a pull-down refresh from the
        // top, which also drops back to one page of 16 rows.
        addTransfer(token, "新汇款人", 1, "2026-4-1");
        list.baseRecyclerView.scrollToPosition(0);
        idle();
        drag(list.baseRefreshLayout, 600);
        waitFor(() -> rows(list.baseRecyclerView) == 16 && "新汇款人".equals(text(list.baseRecyclerView, 1, R.id.transfer_payname)));

        // Tapping a row starts the detail screen with the transfer's id as an int extra. The
        // newest of the 21 stored transfers has id 21.
        list.baseRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TransferDetalsAc.class.getName(), detail.getComponent().getClassName());
        assertEquals(21, detail.getIntExtra("id", 0));
    }

    @Test
    public void moreDialogOpensAddAndUploadAndTheListReloadsAfter() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        addTransfer(token, "汇款人", 1, "2026-3-1");
        TransferList list = Robolectric.buildActivity(TransferList.class).setup().get();
        waitFor(() -> rows(list.baseRecyclerView) == 2);

        // Menu item i opens screens[i]. Returning result code 1235 from either screen reloads the
        // list. One more transfer is added each time, so the rows go to 3 and then 4.
        String[] screens = {JxsPayAc.class.getName(), UpSapAc.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            list.rightTitle.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, i, i);
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(screens[i], started.getComponent().getClassName());

            addTransfer(token, "汇款人" + i, 1, "2026-3-2");
            shadowOf(list).receiveResult(started, 1235, new Intent());
            // Copied into a local so the lambda can capture it, because i changes in the loop.
            int expected = 3 + i;
            waitFor(() -> rows(list.baseRecyclerView) == expected);
        }
    }

    @Test
    public void searchShowsOnlyTheMatchingTransfersPagedAndBackSearchesNothing() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        // Seventeen transfers carry the searched name. The longer name is dated before the chosen
        // start day and the other name differs, so 17 rows should match.
        for (int i = 1; i <= 17; i++) {
            addTransfer(token, "张三", 1, "2026-3-" + (i + 5));
        }
        addTransfer(token, "张三丰", 1, "2026-3-2");
        addTransfer(token, "李四", 1, "2026-3-10");
        TransferList list = Robolectric.buildActivity(TransferList.class).setup().get();
        waitFor(() -> rows(list.baseRecyclerView) == 16);

        list.headerRightIcon.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        SearTransferListAc search = Robolectric.buildActivity(SearTransferListAc.class, started).setup().get();
        // Backing out of search returns a result to the list, yet the list keeps its 16 rows, so
        // leaving search reloads nothing.
        search.onBackPressed();
        shadowOf(list).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(16, rows(list.baseRecyclerView));

        search = Robolectric.buildActivity(SearTransferListAc.class, started).setup().get();
        search.transferName.setText("张三");
        search.transferUsername.setText("x");
        // The clear control must empty the user field before the criteria are read.
        search.transferUsernameUser.performClick();
        assertEquals("", search.transferUsername.getText().toString());
        search.startTime.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 2 is the third month. The field shows the date
        // unpadded, while the result intent carries it zero-padded.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026-3-5", search.startTime.getText().toString());
        search.moneyUes.setSelection(1);
        idle();
        search.rightTitle.performClick();
        // Clicking the title button puts the criteria in the result, including starttime and stat,
        // the latter taken from use spinner position 1.
        Intent criteria = shadowOf(search).getResultIntent();
        assertEquals("2026-03-05", criteria.getStringExtra("starttime"));
        assertEquals(1, criteria.getIntExtra("stat", 0));

        shadowOf(list).receiveResult(started, shadowOf(search).getResultCode(), criteria);
        waitFor(() -> rows(list.baseRecyclerView) == 16 && "张三".equals(text(list.baseRecyclerView, 1, R.id.transfer_payname)));
        list.baseRecyclerView.scrollToPosition(15);
        idle();
        // With an unissued token the second-page load fails with the expired-login toast. The
        // toast record is reset so the final check proves the successful retry shows no toast.
        app().setAccess_token("not-issued");
        drag(list.baseRefreshLayout, -300);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        app().setAccess_token(token);
        drag(list.baseRefreshLayout, -300);
        // The retry fetches the same second page, giving 18 rows: the header plus 17 matches.
        waitFor(() -> rows(list.baseRecyclerView) == 18);
        for (int i = 1; i < 18; i++) {
            assertEquals("张三", text(list.baseRecyclerView, i, R.id.transfer_payname));
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadsEndTheirPullAndTheSamePageIsAskedAgain() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        for (int i = 1; i <= 20; i++) {
            addTransfer(token, "汇款人" + i, 2, "2026-3-" + i);
        }
        TransferList list = Robolectric.buildActivity(TransferList.class).setup().get();
        waitFor(() -> rows(list.baseRecyclerView) == 16);

        list.baseRecyclerView.scrollToPosition(15);
        idle();
        // An offline load-more and then one with an unissued token each fail with their own toast.
        // The third attempt still adds the second page and reaches 21 rows, so neither failure
        // advanced the page.
        offline(() -> {
            drag(list.baseRefreshLayout, -300);
            waitFor(() -> ShadowToast.shownToastCount() == 1);
        });
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        app().setAccess_token("not-issued");
        drag(list.baseRefreshLayout, -300);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        app().setAccess_token(token);
        drag(list.baseRefreshLayout, -300);
        waitFor(() -> rows(list.baseRecyclerView) == 21);

        list.baseRecyclerView.scrollToPosition(0);
        idle();
        // A refresh that fails offline must still end the refresh indicator.
        offline(() -> {
            drag(list.baseRefreshLayout, 600);
            waitFor(() -> ShadowToast.shownToastCount() == 3);
        });
        assertFalse(list.baseRefreshLayout.isRefreshing());
    }

    @Test
    public void ticksInSelectionModeGiveTheCheckedIds() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        addTransfer(token, "甲", 1, "2026-3-1");
        addTransfer(token, "乙", 1, "2026-3-2");
        TransferList list = Robolectric.buildActivity(TransferList.class).setup().get();
        waitFor(() -> rows(list.baseRecyclerView) == 3);
        // openCheck turns on selection mode. Ticking position 2, the first transfer added, yields
        // only id 1.
        TransferAdapter adapter = (TransferAdapter) list.baseRecyclerView.getAdapter();
        adapter.openCheck();
        idle();
        list.baseRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.transfer_check).performClick();
        assertEquals(Collections.singletonList(1), adapter.getAllcheckedItemsIds());
    }

    @Test
    public void unknownTokenIsRefused() throws Exception {
        // With no sign-in and an unissued token, the first load reports the expired login.
        app().setAccess_token("not-issued");
        Robolectric.buildActivity(TransferList.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
