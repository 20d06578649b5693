/*
 * Read-only invite and share payload: share url, inviter, invite count and reward, QR code and
 * share picture, plus a list of reward tiers.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class ExtensionShareEntry {
    private String app_share_url;
    private String invited_by;
    private int invited_count;
    private String invited_qrcode;
    private int invited_reward;
    private String share_pic_url;
    /**
     * Tiers keep their source order; nothing here sorts them by invited_user or rejects
     * duplicates.
     */
    private List<InvitedConf> invited_conf;

    public String getApp_share_url() {
        return app_share_url;
    }

    public String getInvited_by() {
        return invited_by;
    }

    public int getInvited_count() {
        return invited_count;
    }

    public String getInvited_qrcode() {
        return invited_qrcode;
    }

    public int getInvited_reward() {
        return invited_reward;
    }

    public String getShare_pic_url() {
        return share_pic_url;
    }

    public List<InvitedConf> getInvited_conf() {
        return invited_conf;
    }

    /**
     * Reward tier: invited_user invites give invited_reward_vip ad-free seconds (0 = for life).
     */
    public static class InvitedConf {
        /**
         * Both tier values are plain ints taken straight from the source, with no range check.
         */
        private int invited_user;
        private int invited_reward_vip;

        public int getInvited_user() {
            return invited_user;
        }

        public int getInvited_reward_vip() {
            return invited_reward_vip;
        }
    }
}
