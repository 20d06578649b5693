/*
 * Wraps a read-only list of invited users, each with a nickname, head image and create_at string.
 * The list stays null when absent.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class ExtensionRecordEntry {
    private List<InvitedList> invited_list;

    public List<InvitedList> getInvited_list() {
        return invited_list;
    }

    /**
     * Static nested, so items are built without an outer instance.
     */
    public static class InvitedList {
        private String nickname;
        private String head_img;
        private String create_at;

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
