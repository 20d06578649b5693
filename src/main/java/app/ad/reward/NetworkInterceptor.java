/*
 * Forwards the incoming request unmodified through chain.proceed and returns the response as
 * received. Adding it to the client changes neither requests nor responses.
 */
package app.ad.reward;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network interceptor of HttpClient's shared client: passes each request on unchanged.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
