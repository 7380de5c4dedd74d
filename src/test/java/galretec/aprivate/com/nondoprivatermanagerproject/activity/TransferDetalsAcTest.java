/*
 * Exercises the transfer detail screen against the backend. Each test signs in, stores a transfer
 * with two uploaded photos through direct posts and opens the detail for id 1. It then waits for
 * the photo adapter as the sign that the stored record has reached the form. The tests cover the
 * permission round trip through PermissionsActivity, the form filled from the record, and updates
 * that are saved or refused by role. They also cover the error for a missing id and how removed,
 * added and broken photos change what is saved.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.PayImageAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.JsxPayBean;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.PermissionsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferDetalsAcTest extends BackendTest {

    /** Stores a transfer with two uploaded receipt photos, as the add screen of another device would. */
    private static void addTransferWithPhotos(String token) throws Exception {
        // A blank 40x40 PNG serves as the image. Its base64 text goes in the path field, and the
        // returned pathFull becomes the url of one image entry. That entry is used twice, so the
        // stored transfer has two attachments.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        String photo = "{\"url\":\"" + post("platform/v1/platform/common/file/upload/image/base64",
                "{\"path\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}", token)
                .getJSONObject("data").getString("pathFull") + "\"}";
        // The stored payer, bank id 3, mode 5, use 4 and note are what the first test later
        // expects in the form's text views and spinners.
        post("order/v1/admin/transferDetail/add", "{\"remitName\":\"张三\",\"bankId\":3,"
                + "\"appRemittanceTime\":\"2026-3-5 12:00:00\",\"dealBankname\":\"农业银行\",\"dealAmount\":\"880\","
                + "\"transactionMode\":5,\"moneyUsed\":4,\"dealSummary\":\"定金\",\"imageList\":[" + photo + "," + photo + "]}", token);
    }

    private static TransferDetalsAc open(int id) {
        // The id is passed as an int extra named id. The second test builds the screen without it
        // to trigger the id error.
        return Robolectric.buildActivity(TransferDetalsAc.class, new Intent().putExtra("id", id)).setup().get();
    }

    private static JSONObject stored(String token) throws Exception {
        // Reads the record back from the backend, so assertions check what was saved rather than
        // what the form shows. Id 1 matches the transfer opened in each test.
        return post("order/v1/admin/transferDetail/info/1", "", token).getJSONObject("data");
    }

    @Test
    public void grantedItShowsTheTransferAndSavesTheChanges() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        addTransferWithPhotos(token);
        TransferDetalsAc detail = open(1);

        // Without granted permissions the screen starts PermissionsActivity for a result. The test
        // builds that activity from the same intent, grants whatever it requested and reports all
        // of it as granted. It then hands the result code back to the detail screen, which must
        // stay open.
        Intent ask = shadowOf(detail).getNextStartedActivityForResult().intent;
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        shadowOf(app()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        permissions.onRequestPermissionsResult(0, asked, granted);
        shadowOf(detail).receiveResult(ask, shadowOf(permissions).getResultCode(), null);
        assertFalse(detail.isFinishing());

        // The stored time comes back as a zero-padded date, and the three spinners sit at
        // positions 5, 4 and 3 from the stored mode, use and bank id. The adapter has 3 items for
        // the 2 photos, the first of view type 3.
        waitFor(() -> detail.creatReccyerView.getAdapter() != null);
        assertEquals("2026-03-05", detail.datePay.getText().toString());
        assertEquals("农业银行", detail.payBank.getText().toString());
        assertEquals("张三", detail.payName.getText().toString());
        assertEquals("880", detail.payMoney.getText().toString());
        assertEquals("定金", detail.beizhuTex.getText().toString());
        assertEquals(5, detail.payWay.getSelectedItemPosition());
        assertEquals(4, detail.moneyUes.getSelectedItemPosition());
        assertEquals(3, detail.moneyTo.getSelectedItemPosition());
        assertEquals(3, detail.creatReccyerView.getAdapter().getItemCount());
        assertEquals(3, detail.creatReccyerView.getAdapter().getItemViewType(0));

        // Only the payer name and the use spinner change. The looper is settled so the new
        // selection is applied before submit reads it.
        detail.payName.setText("张三丰");
        detail.moneyUes.setSelection(1);
        idle();
        detail.submitBtn.performClick();
        waitFor(detail::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // The saved record has the new name and use, the unchanged date and both photos, since
        // none was removed.
        assertEquals("张三丰", stored(token).getString("remitName"));
        assertEquals(1, stored(token).getIntValue("moneyUsed"));
        assertEquals("2026-03-05", stored(token).getString("dealTime"));
        assertEquals(2, stored(token).getJSONArray("attachBeanList").size());
    }

    @Test
    public void otherStaffMayNotUpdateAndAMissingIdIsReported() throws Exception {
        // Signed in with role ywy, the update is refused with a toast. The screen stays open and
        // the stored name is still the original.
        String token = signIn("yewu", "yw123456", "ywy");
        addTransferWithPhotos(token);
        // Granting the screen's own permission list up front avoids the permission activity round
        // trip.
        shadowOf(app()).grantPermissions(TransferDetalsAc.PERMISSIONS);
        TransferDetalsAc detail = open(1);
        waitFor(() -> detail.creatReccyerView.getAdapter() != null);

        detail.payName.setText("张三丰");
        detail.submitBtn.performClick();
        assertEquals("因为权限，请联系接单员或者财务修改。", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertEquals("张三", stored(token).getString("remitName"));

        // Built with no id extra, the screen reports an invalid id through a toast.
        Robolectric.buildActivity(TransferDetalsAc.class).setup();
        waitFor(() -> "打款ID有误，请联系管理员！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDeletedPhotoIsNotSentAndPhotosMustAllBeUploaded() throws Exception {
        String token = signIn("caiwu", "cw123456", "cw");
        addTransferWithPhotos(token);
        shadowOf(app()).grantPermissions(TransferDetalsAc.PERMISSIONS);
        TransferDetalsAc detail = open(1);
        waitFor(() -> detail.creatReccyerView.getAdapter() != null);
        // Clicking the check view of the first photo removes it, so the saved record then has one
        // attachment instead of two.
        detail.creatReccyerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.is_add_check).performClick();
        detail.submitBtn.performClick();
        waitFor(detail::isFinishing);
        assertEquals(1, stored(token).getJSONArray("attachBeanList").size());

        // Writes a valid PNG and a file of non-image bytes into the public pictures folder, to be
        // handed to the screen as picked photos.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File receipt = new File(pictures, "receipt.png");
        ImageIO.write(new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB), "png", receipt);
        File broken = new File(pictures, "broken.png");
        Files.write(broken.toPath(), "not an image".getBytes());
        TransferDetalsAc again = open(1);
        waitFor(() -> again.creatReccyerView.getAdapter() != null);
        // Request code 233 with a SELECTED_PHOTOS list stands in for the picker returning. The
        // valid file is passed twice around the broken one.
        again.onActivityResult(233, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Arrays.asList(receipt.getPath(), broken.getPath(), receipt.getPath()))));
        List<JsxPayBean> photos = ((PayImageAdapter) again.creatReccyerView.getAdapter()).getData();
        // the answers, one at a time, until the first photo is in while another is still on its way
        long end = System.currentTimeMillis() + 10000;
        // The loop ends as soon as the first item or the second-to-last one has a bean.
        // Main-looper tasks run one at a time, so submit can be clicked while another upload is
        // still pending. The ten-second deadline fails the test instead of letting it hang.
        while (photos.get(0).getBean() == null && photos.get(photos.size() - 2).getBean() == null) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        // A submit made while an upload is pending is refused with the still-uploading toast.
        again.submitBtn.performClick();
        assertEquals("打款凭证正在上传，请稍候", ShadowToast.getTextOfLatestToast());

        // The broken file's upload fails with an image-format toast, and the adapter still holds 3
        // items afterwards.
        waitFor(() -> ShadowToast.showedToast("打款凭证上传失败：图片格式有误"));
        assertEquals(3, again.creatReccyerView.getAdapter().getItemCount());
        // Submit is clicked repeatedly until one is accepted, since it is refused while any upload
        // is unfinished. The stored record then has 2 attachments.
        waitFor(() -> {
            again.submitBtn.performClick();
            return again.isFinishing();
        });
        assertEquals(2, stored(token).getJSONArray("attachBeanList").size());
    }
}
