/*
 * Compares each listed code, trimmed of surrounding whitespace, for exact equality with the given
 * code, which is not trimmed. For example, {" 500", "404"} contains "500".
 */
package app.ad.reward;

/**
 * Matches a failed ad load's error code against the codes an ad entry lists in error_codes.
 */
public class AdLoadFailureHandler {

    public static boolean contains(String[] codes, String code) {
        for (String c : codes) {
            if (c.trim().equals(code)) {
                return true;
            }
        }
        return false;
    }
}
