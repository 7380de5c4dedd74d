/*
 * Keeps at most one ProgressDialog in a static field: a new one first dismisses the old, and
 * disDialog clears the field either way.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, shown while a request is under way.
 */
public class LoadingDialog {
    private static ProgressDialog dialog;

    public static void showLoading(Context context) {
        showLoading(context, "加载中...", false);
    }

    public static void showLoading(Context context, String hint, boolean cancelable) {
        // Without this, a second call would leave the first dialog on screen with no reference
        // left to dismiss it.
        disDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(hint);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void disDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
