/*
 * Read-only login result with user id, token, account, nickname and head image. Strings the source
 * omits stay null and the id stays 0.
 */
package com.telvovex.p2p.entity;

public class LoginUserEntity {
    private int user_id;
    private String token;
    private String account;
    private String nickname;
    private String head_img;

    public int getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }
}
