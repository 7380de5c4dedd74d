/*
 * Sends POST requests through one shared OkHttpClient and turns each answer into a ResponseBean
 * for a callback. Both public posts only build a body, JSON text or an empty one, and meet in
 * post, which adds the Bearer header when there is a token and queues the call. Callers that
 * update views from the callback must move that work to the main thread themselves.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.net;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseBean;

/**
 * Posts to the backend and hands its {"code","message","data"} answer to a callback, on OkHttp's
 * own thread. The access token goes in the Authorization header.
 */
public class HttpRequest {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily by the synchronized getInstance, so every caller shares one client and its
     * connection pool.
     */
    private static HttpRequest instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized HttpRequest getInstance() {
        if (instance == null) {
            instance = new HttpRequest();
        }
        return instance;
    }

    public void postHttps(String url, String json, RequestCallback callback, String token) {
        post(url, RequestBody.create(JSON_TYPE, json), callback, token);
    }

    public void postHttpsn(String url, RequestCallback callback, String token) {
        // A null media type with zero bytes sends a POST with an empty body, so no Content-Type
        // header goes with it.
        post(url, RequestBody.create(null, new byte[0]), callback, token);
    }

    private void post(String url, RequestBody body, final RequestCallback callback, String token) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        // A null or empty token leaves the header out, rather than sending a bare "Bearer ".
        if (token != null && !token.equals("")) {
            builder.header("Authorization", "Bearer " + token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure("网络请求失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so it is consumed and closed on every
                // path.
                String text = response.body().string();
                // Any non-2xx status goes to onFailure with only the status code, e.g. 服务器错误：500;
                // the body text is not passed on.
                if (!response.isSuccessful()) {
                    callback.onFailure("服务器错误：" + response.code());
                    return;
                }
                ResponseBean bean;
                // Only parse errors are caught here; a 2xx answer whose code is not 20000 still
                // reaches onSuccess, so each caller checks getCode itself.
                try {
                    bean = JSON.parseObject(text, ResponseBean.class);
                } catch (RuntimeException e) {
                    callback.onFailure("数据解析失败");
                    return;
                }
                callback.onSuccess(bean);
            }
        });
    }

    public interface RequestCallback {
        void onSuccess(ResponseBean result);

        void onFailure(String error);
    }
}
