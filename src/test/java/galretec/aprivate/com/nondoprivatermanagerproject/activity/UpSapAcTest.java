/*
 * Checks the upload screen, which lists pending transfers for one bank and day and submits the
 * ticked ones. query() follows the required order: the bank spinner loads its 4 entries, and the
 * title button refuses first without a bank, then without a date. Only with both set are rows
 * shown. The first test checks which transfers are listed before and after an upload and which
 * numbers the transfer list then shows. The second checks an unissued token on the bank load.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

import static org.junit.Assert.assertEquals;

public class UpSapAcTest extends BackendTest {


    /**
     * Returns the bound view for an adapter position; the rows must already be laid out, or the
     * holder lookup is null.
     */
    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }


    /** Opens the upload screen and looks up the pending transfers into bank 2 on 2026-03-05. */
    private static UpSapAc query() throws Exception {
        UpSapAc upload = Robolectric.buildActivity(UpSapAc.class).setup().get();
        // The entries load asynchronously, so the test waits for all 4. Position 2 is the bank
        // whose transfers are expected to be listed.
        waitFor(() -> upload.bank_spinner.getCount() == 4);
        upload.rightTitle.performClick();
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        upload.bank_spinner.setSelection(2);
        idle();
        upload.rightTitle.performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        upload.choseData.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so the picker lands on the day the matching transfers carry.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        upload.rightTitle.performClick();
        waitFor(() -> rows(upload.baseRecyclerView) > 0);
        return upload;
    }

    @Test
    public void chosenTransfersOfADayAreUploadedAndTheRestStayPending() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        // Three transfers match both bank and day. One differs in day and one in bank, so the list
        // shows a header plus 3 rows.
        addTransfer(token, "甲", 2, "2026-3-5");
        addTransfer(token, "乙", 2, "2026-3-5");
        addTransfer(token, "丙", 2, "2026-3-5");
        addTransfer(token, "丁", 2, "2026-3-6");
        addTransfer(token, "戊", 1, "2026-3-5");

        UpSapAc upload = query();
        assertEquals(4, rows(upload.baseRecyclerView));
        assertEquals(View.VISIBLE, upload.upSap.getVisibility());
        assertEquals("经销商名", text(upload.baseRecyclerView, 0, R.id.transfer_payname));
        // In this list the payer column shows the recording user and the bank column shows the
        // amount.
        assertEquals("王财务", text(upload.baseRecyclerView, 1, R.id.transfer_payname));
        assertEquals("1500", text(upload.baseRecyclerView, 1, R.id.transfer_paybank));
        assertEquals("U1001", text(upload.baseRecyclerView, 1, R.id.transfer_paydate));
        assertEquals("网上银行", text(upload.baseRecyclerView, 1, R.id.transfer_sap));
        // Ticking rows 1 and 3 and submitting uploads two of the three. The screen finishes with
        // the success toast, and a new query leaves the header plus the one untouched transfer.
        row(upload.baseRecyclerView, 1).findViewById(R.id.transfer_check).performClick();
        row(upload.baseRecyclerView, 3).findViewById(R.id.transfer_check).performClick();
        upload.upSap.performClick();
        waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        UpSapAc again = query();
        assertEquals(2, rows(again.baseRecyclerView));

        TransferList list = Robolectric.buildActivity(TransferList.class).setup().get();
        // The transfer list shows newest first. Only the two uploaded transfers show a number in
        // that cell, so the other three are empty.
        waitFor(() -> list.baseRecyclerView.getChildCount() == 6);
        String[] sapByPosition = {"", "", "SAP10000003", "", "SAP10000001"};
        for (int position = 1; position <= 5; position++) {
            assertEquals(sapByPosition[position - 1], text(list.baseRecyclerView, position, R.id.transfer_sap));
        }
    }

    @Test
    public void anExpiredLoginIsToldWhenTheBanksLoad() throws Exception {
        // With an unissued token the bank request fails, the expired-login toast shows and the
        // spinner stays empty.
        app().setAccess_token("not-issued");
        UpSapAc upload = Robolectric.buildActivity(UpSapAc.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, upload.bank_spinner.getCount());
    }
}
