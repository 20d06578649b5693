/*
 * Groups ad slot lists under four fixed position keys, 1, 4, 8 and 11. A position the source omits
 * stays null rather than empty, so each getter's result must be null-checked.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class AdInfoEntry {
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_4;
    private List<AdInfoDetailEntry> ad_position_8;
    private List<AdInfoDetailEntry> ad_position_11;

    public List<AdInfoDetailEntry> getAd_position_1() {
        return ad_position_1;
    }

    public List<AdInfoDetailEntry> getAd_position_4() {
        return ad_position_4;
    }

    public List<AdInfoDetailEntry> getAd_position_8() {
        return ad_position_8;
    }

    public List<AdInfoDetailEntry> getAd_position_11() {
        return ad_position_11;
    }
}
