/*
 * Application object that keeps session and device values in memory. Each setter also commits its
 * value to the SharedPreferences file named by Canstants.SYSTEM_INIT_FILE_NAME, so the value
 * outlives the process. onCreate reads the push device id, opens that file, and restores the
 * refresh and access tokens, height, width and notice id. Activities reach it through
 * BaseActivity.getMyApp().
 */
package galretec.aprivate.com.nondoprivatermanagerproject.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

public class MyApp extends Application {
    private String refresh_token;

    private String access_token;
    private int width;
    private int height;
    private String deviceId;
    private String actor;
    private int noticeId;

    /**
     * Null until onCreate opens it. Every setter dereferences it, so no setter may run before the
     * application's onCreate.
     */
    private SharedPreferences sysInitSharedPreferences;

    public SharedPreferences getSysInitSharedPreferences() {
        return sysInitSharedPreferences;
    }

    public void setSysInitSharedPreferences(SharedPreferences sysInitSharedPreferences) {
        this.sysInitSharedPreferences = sysInitSharedPreferences;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        // commit() writes synchronously and returns only after the write finishes, so each setter
        // blocks its calling thread briefly.
        sysInitSharedPreferences.edit().putString("access_token", access_token).commit();
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
        sysInitSharedPreferences.edit().putString("refresh_token", refresh_token).commit();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        sysInitSharedPreferences.edit().putInt("width", width).commit();
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        sysInitSharedPreferences.edit().putInt("height", height).commit();
    }

    public String getPushDeviceId() {
        return deviceId;
    }

    public void setPushDeviceId(String deviceId) {
        this.deviceId = deviceId;
        sysInitSharedPreferences.edit().putString("deviceId", deviceId).commit();
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
        sysInitSharedPreferences.edit().putString("actor", actor).commit();
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
        sysInitSharedPreferences.edit().putInt("noticeId", noticeId).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initCloudChannel(this);
        sysInitSharedPreferences = getSharedPreferences(Canstants.SYSTEM_INIT_FILE_NAME, MODE_PRIVATE);
        // Keys that were never stored fall back to an empty string for the tokens and to 0 for the
        // sizes and notice id.
        refresh_token = sysInitSharedPreferences.getString("refresh_token", "");
        access_token = sysInitSharedPreferences.getString("access_token", "");
        height = sysInitSharedPreferences.getInt("height", 0);
        width = sysInitSharedPreferences.getInt("width", 0);
        noticeId = sysInitSharedPreferences.getInt("noticeId", 0);
    }

    private void initCloudChannel(Context context) {
        // Runs before the preferences are opened. Here the id is held only in memory, while
        // setPushDeviceId also persists it.
        deviceId = PushServiceFactory.getCloudPushService().getDeviceId();

    }
}
