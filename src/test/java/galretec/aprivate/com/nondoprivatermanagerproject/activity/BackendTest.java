package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import backend.BackendServer;
import galretec.aprivate.com.nondoprivatermanagerproject.base.MyApp;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend replacement on a free port, reached through the JVM's
 * proxy setting as the README says; or, when the run is given that setting, against the
 * replacement it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class BackendTest {
    private static final String GIVEN_PROXY_PORT = System.getProperty("http.proxyPort");
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // a Spinner tells its listener after layout, with the selected row's view, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        if (GIVEN_PROXY_PORT == null) {
            backend = BackendServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        }
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    protected MyApp app() {
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    /** Posts straight to the backend, as a user of another device would, and returns its answer. */
    protected static JSONObject post(String path, String json, String token) throws Exception {
        Request request = new Request.Builder().url("http://api.example:9000/" + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** Logs a seeded user in, as LoginAc leaves MyApp after a login; returns the token. */
    protected String signIn(String username, String password, String role) throws Exception {
        String token = post("auth/v1/token", "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}", "")
                .getJSONObject("data").getString("access_token");
        app().setAccess_token(token);
        app().setActor(role);
        return token;
    }

    /** Stores a transfer through the backend, as another device would. */
    protected static void addTransfer(String token, String remitName, int bankId, String day) throws Exception {
        post("order/v1/admin/transferDetail/add", "{\"remitName\":\"" + remitName + "\",\"bankId\":" + bankId
                + ",\"appRemittanceTime\":\"" + day + " 12:00:00\",\"dealBankname\":\"农业银行\",\"dealAmount\":\"1500\","
                + "\"transactionMode\":1,\"moneyUsed\":1,\"imageList\":[{\"url\":\"http://api.example:9000/files/none.jpg\"}]}", token);
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the backend out of reach, as when the network drops, then reaches it again. */
    protected static void offline(Steps steps) throws Exception {
        String proxyPort = System.getProperty("http.proxyPort");
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        closed.close();
        // the app's client would otherwise go on through a connection it already has
        Field client = HttpRequest.class.getDeclaredField("client");
        client.setAccessible(true);
        ((OkHttpClient) client.get(HttpRequest.getInstance())).connectionPool().evictAll();
        try {
            steps.run();
        } finally {
            System.setProperty("http.proxyPort", proxyPort);
        }
    }

    /** A finger dragged over the view by dy pixels (down when positive), then let go. */
    protected static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? view.getHeight() / 8f : view.getHeight() * 7 / 8f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** How many rows the list shows, 0 before it has an adapter. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of a view in a row of the list, scrolled into sight. */
    protected static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Lets the main looper run for a moment, frames (layout) included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds, as the backend's answers come in. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting");
    }
}
