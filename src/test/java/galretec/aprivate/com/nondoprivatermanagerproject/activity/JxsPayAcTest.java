/*
 * Drives the transfer entry screen end to end in Robolectric against the backend that BackendTest
 * provides. The tests sign in, fill the form one field at a time, choose photos through the real
 * picker screen and submit, then read the stored transfer back over HTTP. Permission handling is
 * checked by answering PermissionsActivity with refusals. The tests rely on the seeded jiedan user
 * and on the payee spinner holding four entries once its data loads.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.PayImageAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.JsxPayBean;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.PermissionsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stored transfer is read back at index 0, so each test assumes its own submission is the
 * first row the list returns.
 */
public class JxsPayAcTest extends BackendTest {

    /**
     * Clicks submit and checks the newest toast, showing which check the form stops at next.
     */
    private static void submitShows(JxsPayAc pay, String message) {
        pay.submitBtn.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Two image files on the device, chosen in the picker that the add tile opens. */
    private static void pickTwoPhotos(JxsPayAc pay) throws Exception {
        // Three blank files are written and the picker must list exactly three, so choosing two of
        // them leaves one out.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"receipt1.png", "receipt2.png", "other.png"}) {
            // Blank 600x900 PNGs; their content does not matter here.
            ImageIO.write(new BufferedImage(600, 900, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, name));
        }
        // While no photo is chosen, row 0 of the image list is the add tile, and clicking it must
        // start the picker for a result.
        pay.creatReccyerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_img).performClick();
        Intent open = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), open.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, open).setup().get();
        // The picker's views are reached by position: child 0 of its root is the done button and
        // child 1 is the photo list.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) root.getChildAt(1);
        assertEquals(3, photos.getCount());
        // Rows 1 and 2 are chosen and row 0 is left out, so the result carries two photos.
        shadowOf(photos).performItemClick(1);
        shadowOf(photos).performItemClick(2);
        ((Button) root.getChildAt(0)).performClick();
        // The picker's own result code and Intent are handed to the pay screen, as the system
        // would do on return.
        shadowOf(pay).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void completeFormWithPhotosIsStored() throws Exception {
        // Signs in as the jdy role; the token is kept for reading the stored list at the end.
        String token = signIn("jiedan", "jdy123456", "jdy");
        // Granting up front keeps the screen from starting PermissionsActivity, so it goes on to
        // load its data.
        shadowOf(app()).grantPermissions(JxsPayAc.PERMISSIONS);
        JxsPayAc pay = Robolectric.buildActivity(JxsPayAc.class).setup().get();
        // The payee spinner fills only after the backend answers, so the test waits until it holds
        // 4 entries.
        waitFor(() -> pay.moneyTo.getCount() == 4);

        // An empty form must complain about the date first; each later step fills one field and
        // expects the next message in order.
        submitShows(pay, "请选择时间");
        pay.datePay.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so month 2 is March, which is why the stored
        // dealTime reads month 03.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        submitShows(pay, "请输入交易行名");
        pay.payBank.setText("农业银行");
        submitShows(pay, "请输入汇款户名");
        // The stored name below has no emoji, so the field must drop them before submit.
        pay.payName.setText("张三\uD83D\uDE00\u2764");
        submitShows(pay, "请输入汇款金额");
        pay.payMoney.setText("2380.5");
        submitShows(pay, "请选择交易方式");
        // Position 3 is expected back as transactionMode 3; idle lets the selection listener run
        // after layout.
        pay.payWay.setSelection(3);
        idle();
        submitShows(pay, "请选择资金用途");
        pay.moneyUes.setSelection(2);
        idle();
        submitShows(pay, "请选择收款户名");
        // Payee position 2 is expected back as bankId 2.
        pay.moneyTo.setSelection(2);
        idle();
        submitShows(pay, "请上传打款凭证");

        pickTwoPhotos(pay);
        idle();
        // Two photos plus the add tile make three rows.
        assertEquals(3, pay.creatReccyerView.getAdapter().getItemCount());
        // Submit is clicked again on each pass until the screen finishes, so the test does not
        // depend on when the photo uploads answer.
        waitFor(() -> {
            pay.submitBtn.performClick();
            return pay.isFinishing();
        });
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Reads back the first row of the stored list with the same token, as another device
        // would.
        JSONObject stored = post("order/v1/admin/transferDetail/list", "{\"page\":1,\"size\":15}", token)
                .getJSONObject("data").getJSONArray("content").getJSONObject(0);
        assertEquals("张三", stored.getString("remitName"));
        assertEquals("农业银行", stored.getString("dealBankname"));
        // The amount comes back as typed, with no rounding or padding.
        assertEquals("2380.5", stored.getString("dealAmount"));
        assertEquals("2026-03-05", stored.getString("dealTime"));
        assertEquals(3, stored.getIntValue("transactionMode"));
        assertEquals(2, stored.getIntValue("moneyUsed"));
        assertEquals(2, stored.getIntValue("bankId"));
        // Both chosen photos are stored, each with a URL the backend serves under /files/.
        JSONArray photos = stored.getJSONArray("attachBeanList");
        assertEquals(2, photos.size());
        assertTrue(photos.getJSONObject(0).getString("url").startsWith("http://api.example:9000/files/"));
    }

    @Test
    public void refusingThePermissionsClosesTheScreen() throws Exception {
        signIn("jiedan", "jdy123456", "jdy");
        JxsPayAc pay = Robolectric.buildActivity(JxsPayAc.class).setup().get();
        // Without the permissions granted, the screen's first act is to start PermissionsActivity
        // for a result.
        Intent ask = shadowOf(pay).getNextStartedActivityForResult().intent;
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        // Every permission asked for is answered as denied, as if the user refused them all.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Request code 0 matches the code PermissionsActivity uses for its own request.
        permissions.onRequestPermissionsResult(0, asked, refused);

        assertTrue(permissions.isFinishing());
        // The refusal is passed back by hand, and the pay screen must close on it.
        shadowOf(pay).receiveResult(ask, shadowOf(permissions).getResultCode(), null);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aDeletedPhotoIsNotSent() throws Exception {
        String token = signIn("jiedan", "jdy123456", "jdy");
        shadowOf(app()).grantPermissions(JxsPayAc.PERMISSIONS);
        JxsPayAc pay = Robolectric.buildActivity(JxsPayAc.class).setup().get();
        waitFor(() -> pay.moneyTo.getCount() == 4);
        pay.datePay.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The dialog's preset date is accepted as it stands; its value does not matter in this
        // test.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pay.payBank.setText("农业银行");
        pay.payName.setText("张三");
        pay.payMoney.setText("100");
        pay.payWay.setSelection(1);
        pay.moneyUes.setSelection(1);
        pay.moneyTo.setSelection(1);
        idle();

        pickTwoPhotos(pay);
        List<JsxPayBean> photos = ((PayImageAdapter) pay.creatReccyerView.getAdapter()).getData();
        // Each photo row gets its bean once its upload answers; both must be present before one is
        // removed, or the kept URL would be unknown.
        waitFor(() -> photos.get(0).getBean() != null && photos.get(1).getBean() != null);
        String kept = photos.get(1).getBean().getUrl();
        // Row 0 now holds the first chosen photo, and its check control removes it.
        pay.creatReccyerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.is_add_check).performClick();
        pay.submitBtn.performClick();
        waitFor(pay::isFinishing);

        JSONArray sent = post("order/v1/admin/transferDetail/list", "{\"page\":1,\"size\":15}", token)
                .getJSONObject("data").getJSONArray("content").getJSONObject(0).getJSONArray("attachBeanList");
        // Only the second photo's URL reaches the backend, so removing a row also drops its upload
        // from the request.
        assertEquals(1, sent.size());
        assertEquals(kept, sent.getJSONObject(0).getString("url"));
    }
}
