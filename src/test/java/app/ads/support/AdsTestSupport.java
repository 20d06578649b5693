package app.ads.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.DBHelper;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.AdInfoEntry;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseApplication;

/** Shared set-up of the ads tests: a fresh database row and no ad configuration, ad entries as the server sends them, looper helpers. */
public final class AdsTestSupport {

    private AdsTestSupport() {
    }

    public static void freshApp() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        if (DBHelper.instance != null) {
            DBHelper.instance.close();
        }
        DBHelper.instance = null;
        AdNumShowDao.getInstance().insertHistory();
        AppApplication.adInfoEntry = new AdInfoEntry();
    }

    /** An ad entry as /api/ad/get_list sends it. */
    public static AdInfoDetailEntry entry(int sourceId, String sdkAdId, int num, String errorCodes) {
        return new Gson().fromJson("{\"ad_id\":\"1\",\"ad_source_id\":" + sourceId + ",\"sdk_ad_id\":\"" + sdkAdId
                + "\",\"num\":" + num + ",\"error_codes\":\"" + errorCodes + "\",\"new_user_has_ad\":1}", AdInfoDetailEntry.class);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper (and lets network replies arrive) until the condition holds or 10 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
