/*
 * Registers the Robolectric application with BaseApplication, starts ApiServer on port 0 so a free
 * port is chosen, and points RetrofitClient at that port on 127.0.0.1.
 */
package apiserver;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.data.RetrofitClient;
import me.goldze.mvvmhabit.base.BaseApplication;

/** Starts the API replacement on a free port and points the app's client at it. */
public final class TestServer {

    public static ApiServer start() throws IOException {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        ApiServer server = ApiServer.start(0);
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }
}
