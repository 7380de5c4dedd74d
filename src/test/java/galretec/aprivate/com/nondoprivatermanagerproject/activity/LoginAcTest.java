/*
 * Drives the login screen as the launcher opens it and checks what each sign-in outcome leaves
 * behind. A good login leaves a started menu activity and stored credentials, a refused one leaves
 * a toast while the form stays open, and the clear icons empty their fields. Each test gets its
 * screen from open() and fills and submits it through logIn(). Backend answers arrive
 * asynchronously, so the tests wait on activity state or toast count.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import galretec.aprivate.com.nondoprivatermanagerproject.base.Canstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAcTest extends BackendTest {

    /**
     * Resolves the launch intent the package manager reports for this application and builds that
     * activity from it. The cast to LoginAc fails the test if the launcher is some other screen.
     */
    private LoginAc open() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (LoginAc) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * Both fields are set before the click because the click reads them at that moment. The
     * empty-password case is asserted with no wait.
     */
    private static void logIn(LoginAc login, String username, String password) {
        login.editPhoneNum.setText(username);
        login.editPhonePass.setText(password);
        login.loginAcBtn.performClick();
    }

    @Test
    public void launcherOpensTheLoginForm() throws Exception {
        LoginAc login = open();

        // The push device id must already be set once the launcher activity has been set up.
        assertNotNull(app().getPushDeviceId());
        assertEquals("", login.editPhoneNum.getText().toString());
        assertEquals("", login.editPhonePass.getText().toString());
        assertEquals("登录", login.loginAcBtn.getText().toString());
    }

    @Test
    public void seededUserLogsInAndReachesTheMenu() throws Exception {
        final LoginAc login = open();
        logIn(login, "caiwu", "cw123456");
        waitFor(() -> login.isFinishing());

        // The menu must be started with login extra "0". The token held in memory must equal the
        // one persisted in the init preferences file.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(StartAc.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("login"));
        assertEquals("cw", app().getActor());
        assertEquals(app().getAccess_token(), app().getSharedPreferences(Canstants.SYSTEM_INIT_FILE_NAME, 0)
                .getString("access_token", null));
        // A protected list request made with the stored token shows the backend accepts that
        // token, judged by the returned code.
        assertEquals(20000, post("order/v1/admin/bank/list", "{\"page\":1,\"size\":1}", app().getAccess_token())
                .getIntValue("code"));
    }

    @Test
    public void refusedLoginsStayOnTheForm() throws Exception {
        final LoginAc login = open();
        logIn(login, "dealer", "jxs123456");
        // The first two refusals come from the backend, so each waits on toasts: any toast for the
        // first, a count of 2 after the wrong password.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("对不起，这是内部员工专用APP，您没权限进入！", ShadowToast.getTextOfLatestToast());

        logIn(login, "caiwu", "wrong");
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());

        logIn(login, "caiwu", "");
        assertEquals("用户名或者密码不能为空！", ShadowToast.getTextOfLatestToast());
        // None of the three refusals may finish the form or start another activity.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableBackendShowsTheErrorAndStays() throws Exception {
        // The whole login runs inside offline(), so the request is expected to fail and the toast
        // carries the network-failure prefix.
        offline(() -> {
            final LoginAc login = open();
            logIn(login, "caiwu", "cw123456");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
            assertFalse(login.isFinishing());
        });
    }

    @Test
    public void clearIconsShowWithTextAndEmptyTheirField() throws Exception {
        LoginAc login = open();
        login.editPhoneNum.setText("caiwu");
        login.editPhonePass.setText("secret");
        assertEquals(View.VISIBLE, login.deleteUser.getVisibility());
        assertEquals(View.VISIBLE, login.deletePass.getVisibility());

        // Clearing the password must leave the user field and its icon untouched, so each clear
        // icon acts only on its own field.
        login.deletePass.performClick();
        assertEquals("", login.editPhonePass.getText().toString());
        assertEquals(View.GONE, login.deletePass.getVisibility());
        assertEquals("caiwu", login.editPhoneNum.getText().toString());
        assertTrue(login.deleteUser.getVisibility() == View.VISIBLE);
    }
}
