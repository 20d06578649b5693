/*
 * Keeps one lazily built OkHttp client shared by every request and sends asynchronous GET
 * requests. get builds the request, wraps the caller's ResponseCallback in a CallbackAdapter so
 * OkHttp's Call object is not passed on, and enqueues it. OkHttp then calls onFailure or
 * onResponse on a background thread, and the adapter relays that call.
 */
package app.ad.reward;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    public static OkHttpClient client;
    /**
     * This is read only when the client is first built, so changing it later has no effect while
     * client is non-null.
     */
    public static int timeoutSeconds = 120;

    /**
     * synchronized makes the null check and the construction atomic, so threads calling at the
     * same time share one instance.
     */
    public synchronized static OkHttpClient getClient() {
        if (null == client) {
            client = new OkHttpClient.Builder()
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addNetworkInterceptor(new NetworkInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * This returns at once. A malformed apiUrl makes Request.Builder.url throw
     * IllegalArgumentException on the calling thread instead of reaching onFailure.
     */
    public static void get(String apiUrl, ResponseCallback responseCallback) {
        CallbackAdapter adapter = new CallbackAdapter(responseCallback);


        Request request = new Request.Builder()
                .url(apiUrl)
                .get()
                .build();
        getClient().newCall(request).enqueue(adapter);
    }


    /**
     * 包一层，不透出call对象
     */
    public static class CallbackAdapter implements Callback {

        public ResponseCallback listener;

        public CallbackAdapter(ResponseCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            listener.onFailure(e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The Response is passed on unclosed, so closing its body is left to the listener.
            listener.onResponse(response);

        }
    }

    public interface ResponseCallback {
        void onFailure(IOException e);

        void onResponse(Response response);
    }


}
