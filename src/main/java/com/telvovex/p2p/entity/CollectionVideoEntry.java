/*
 * Two public ints, vod_id and type_pid, read and written directly.
 */
package com.telvovex.p2p.entity;

public class CollectionVideoEntry {
    public int vod_id;
    public int type_pid;
}
