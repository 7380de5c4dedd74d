/*
 * Sets the activity's status bar to colorPrimaryDark.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

/**
 * Colours the status bar to match the screens' header.
 */
public class ChangeColorState {
    public static void changeState(Activity activity) {
        // Below API 21 the window has no status bar colour to set, so older devices keep the
        // system default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The flag makes the window draw the bar's background, which the colour set next needs
            // in order to show.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }
}
