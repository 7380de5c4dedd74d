package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LoginAcTest extends BackendTest {

    @Test
    public void launcherOpensTheLoginForm() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        LoginAc login = (LoginAc) Robolectric.buildActivity(launcher, launch).setup().get();

        assertNotNull(app().getDeviceId_2());
        assertEquals("", login.editPhoneNum.getText().toString());
        assertEquals("", login.editPhonePass.getText().toString());
        assertEquals("登录", login.loginAcBtn.getText().toString());
    }
}
