/*
 * Public vod_id and urge_num ints, both 0 until assigned.
 */
package com.telvovex.p2p.entity;

public class UrgeMoreEntry {
    public int vod_id;
    public int urge_num;
}
