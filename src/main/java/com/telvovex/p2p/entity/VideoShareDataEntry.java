/*
 * Read-only pair of strings, vod_app_share_qrcode and vod_qrcode, with getters only and no way to
 * set them here.
 */
package com.telvovex.p2p.entity;

public class VideoShareDataEntry {
    private String vod_app_share_qrcode;
    private String vod_qrcode;

    public String getVod_app_share_qrcode() {
        return vod_app_share_qrcode;
    }

    public String getVod_qrcode() {
        return vod_qrcode;
    }
}
