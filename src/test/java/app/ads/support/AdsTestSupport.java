/*
 * Builds ad entries by parsing JSON with Gson, so the tests get AdInfoDetailEntry exactly as it
 * deserializes, with ad_id and new_user_has_ad fixed at 1.
 */
package app.ads.support;

import com.google.gson.Gson;
import com.telvovex.p2p.entity.AdInfoDetailEntry;

/** Ad entries of the ads tests, as the server sends them. */
public final class AdsTestSupport {

    private AdsTestSupport() {
    }

    /** An ad entry as /api/ad/get_list sends it. */
    public static AdInfoDetailEntry entry(int sourceId, String sdkAdId, int num, String errorCodes) {
        // Values are spliced in without escaping, so the strings must contain no quotes.
        return new Gson().fromJson("{\"ad_id\":\"1\",\"ad_source_id\":" + sourceId + ",\"sdk_ad_id\":\"" + sdkAdId
                + "\",\"num\":" + num + ",\"error_codes\":\"" + errorCodes + "\",\"new_user_has_ad\":1}", AdInfoDetailEntry.class);
    }
}
