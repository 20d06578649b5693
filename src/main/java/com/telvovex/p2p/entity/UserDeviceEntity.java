/*
 * Read-only device registration result: a user id and token plus a nested SysConf block.
 */
package com.telvovex.p2p.entity;

/**
 * user_id and token: the guest account handed to a device that sent no known token; sys_conf: the
 * share data and the player's ad and share settings.
 */
public class UserDeviceEntity {
    private int user_id;
    private String token;
    /**
     * Null when the source omits it, so callers must check it before reading any setting.
     */
    private SysConf sys_conf;

    public int getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public SysConf getSys_conf() {
        return sys_conf;
    }

    /**
     * Static nested, read-only block of share picture, text and QR code strings plus four int
     * settings for sharing and ad play. Nothing here interprets their codes or enforces
     * ad_play_limit.
     */
    public static class SysConf {
        private String share_pic_url;
        private String share_content;
        private String share_qrcode_url;
        private int share_switch;
        private int top_ad_switch;
        private int ad_play_type;
        private int ad_play_limit;

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_qrcode_url() {
            return share_qrcode_url;
        }

        public int getShare_switch() {
            return share_switch;
        }

        public int getTop_ad_switch() {
            return top_ad_switch;
        }

        public int getAd_play_type() {
            return ad_play_type;
        }

        public int getAd_play_limit() {
            return ad_play_limit;
        }
    }
}
