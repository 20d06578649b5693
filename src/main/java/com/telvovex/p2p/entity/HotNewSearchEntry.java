/*
 * Read-only hot-search item: a name, picture string, vod_id and an int hot_type whose codes
 * nothing here interprets.
 */
package com.telvovex.p2p.entity;

public class HotNewSearchEntry {
    private String name;
    private String pic;
    private int vod_id;
    private int hot_type;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getVod_id() {
        return vod_id;
    }

    public int getHot_type() {
        return hot_type;
    }
}
