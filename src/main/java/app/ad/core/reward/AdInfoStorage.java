/*
 * Serializes the ad entry with Gson and stores the JSON under the key "ad_info" in the private
 * preferences file of the same name. The apply() call writes it to disk in the background.
 */
package app.ad.core.reward;

import android.content.Context;

import com.google.gson.Gson;
import com.telvovex.p2p.entity.AdInfoEntry;

/**
 * Keeps the last ad configuration (/api/ad/get_list) as JSON in the SharedPreferences file "ad_info".
 */
public class AdInfoStorage {
    public static final String PREFS = "ad_info";

    public static void saveAdInfo(Context context, AdInfoEntry adInfo) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("ad_info", new Gson().toJson(adInfo)).apply();
    }
}
