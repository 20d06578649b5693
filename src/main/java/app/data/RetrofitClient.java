/*
 * Lazily built singleton that wraps a Retrofit instance with Gson conversion and RxJava2 call
 * adapters over an OkHttp client. getInstance builds it on first use, from the override URL if one
 * is set or otherwise from the string resource. setBaseUrl clears it together with the cached data
 * source and repository, so later requests go to the new server.
 */
package app.data;

import android.text.TextUtils;

import app.ad.reward.AccountUtils;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.source.http.HttpDataSourceImpl;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client. The base URL is the string resource api_base_url unless
 * setBaseUrl was called; every request carries the header "token" once the user has one.
 */
public class RetrofitClient {
    /**
     * The same limit applies to connect, read and write, so a stalled request fails after 20
     * seconds in any of these phases.
     */
    private static final int TIMEOUT_SECONDS = 20;
    /**
     * volatile so that the double-checked getInstance never sees a half-built client from another
     * thread.
     */
    private static volatile RetrofitClient instance;
    private static String baseUrl;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        // The check outside the lock skips locking once the client is built; the second check
        // inside the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(baseUrl != null ? baseUrl
                            : BaseApplication.getInstance().getString(R.string.api_base_url));
                }
            }
        }
        return instance;
    }

    /**
     * Points the client at another server (tests start the API replacement on their own port).
     * Drops the built client and the repository built on it, so the next
     * RepositoryProvider.provideRepository() uses the new URL.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        instance = null;
        // Clearing only instance would leave the cached repository holding a service from the old
        // Retrofit, so the data source and repository are destroyed too.
        HttpDataSourceImpl.destroyInstance();
        AppRepository.destroyInstance();
    }

    private RetrofitClient(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so a token set after the client was
                    // built is still sent.
                    String token = AccountUtils.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
