/*
 * Public mutable profile fields; sex and vip are uninterpreted int codes.
 */
package com.telvovex.p2p.entity;

public class MineUserInfo {
    public int user_id;
    public String account;
    public String nickname;
    public String head_img;
    public int sex;
    public String birthday;
    public int vip;
}
