/*
 * Read-only ad slot description: ids for the ad, its source and SDK, a count, error code text, int
 * flags for new users and closing, a jump type and url, and display texts. There are no setters or
 * constructor arguments, so fields change only through reflection-based filling and otherwise keep
 * null and 0.
 */
package com.telvovex.p2p.entity;

import java.io.Serializable;

public class AdInfoDetailEntry implements Serializable {
    private String ad_id;
    private int ad_source_id;
    private String sdk_ad_id;
    private int num;
    private String error_codes;
    private int new_user_has_ad;
    private int jump_type;
    private String jump_url;
    private String title;
    private String content;
    private String btn_content;
    private int is_allow_close;

    public String getAd_id() {
        return ad_id;
    }

    public int getAd_source_id() {
        return ad_source_id;
    }

    public String getSdk_ad_id() {
        return sdk_ad_id;
    }

    public int getNum() {
        return num;
    }

    public String getError_codes() {
        return error_codes;
    }

    public int getNew_user_has_ad() {
        return new_user_has_ad;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBtn_content() {
        return btn_content;
    }

    public int getIs_allow_close() {
        return is_allow_close;
    }
}
