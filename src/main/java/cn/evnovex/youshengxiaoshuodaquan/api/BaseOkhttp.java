/*
 * Sends the ad-config GET request on one shared OkHttpClient and reports the outcome through
 * RequestCallback. getAdConfig returns at once, and onSuccess or onFailure runs later on an OkHttp
 * worker thread, so callers must not touch the UI directly from there.
 */
package cn.evnovex.youshengxiaoshuodaquan.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseOkhttp {
    private static final BaseOkhttp INSTANCE = new BaseOkhttp();
    private final OkHttpClient client = new OkHttpClient();

    public interface RequestCallback {
        void onSuccess(String result);

        void onFailure(String message, Exception e);
    }

    public static BaseOkhttp getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the ad-config server, whose URL is the system property ad.config.url, with the params
     * in the query. The body goes to onSuccess; a network failure or an HTTP error to onFailure.
     */
    public void getAdConfig(Map<String, String> params, final RequestCallback callback) {
        // The property is read on every call, so tests can point it at a mock server; when it is
        // unset, the localhost default is used.
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("ad.config.url", "http://localhost:8080/ad/config")).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its connection, even when onSuccess or onFailure
                // throws.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        callback.onSuccess(r.body().string());
                    } else {
                        // HTTP errors pass a null exception, so onFailure must not assume e is
                        // set.
                        callback.onFailure("HTTP " + r.code(), null);
                    }
                }
            }
        });
    }
}
