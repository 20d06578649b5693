/*
 * Read-only channel tab holding its id, channel_name and a vod_type_id int.
 */
package com.telvovex.p2p.entity;

public class HomeTitleEntry {
    private int id;
    private String channel_name;
    private int vod_type_id;

    public int getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getVod_type_id() {
        return vod_type_id;
    }
}
