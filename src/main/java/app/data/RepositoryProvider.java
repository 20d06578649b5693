/*
 * Single static factory that assembles an AppRepository from the HTTP data source and the local
 * data source.
 */
package app.data;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.source.http.BrowserApiService;
import com.telvovex.p2p.data.source.http.HttpDataSourceImpl;
import com.telvovex.p2p.data.source.local.LocalDataSourceImpl;

/**
 * Builds the app's repository: Retrofit service → HttpDataSourceImpl, plus LocalDataSourceImpl.
 */
public class RepositoryProvider {

    public static AppRepository provideRepository() {
        // A new service is created on every call. The data sources and the repository come from
        // their getInstance calls, which RetrofitClient.setBaseUrl resets.
        BrowserApiService apiService = RetrofitClient.getInstance().create(BrowserApiService.class);
        return AppRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), LocalDataSourceImpl.getInstance());
    }
}
