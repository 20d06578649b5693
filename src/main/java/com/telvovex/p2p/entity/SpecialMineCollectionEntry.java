/*
 * Read-only id, name, icon and vod_num for one topic. Each field keeps Java's default when nothing
 * fills it.
 */
package com.telvovex.p2p.entity;

public class SpecialMineCollectionEntry {
    private int id;
    private String name;
    private String icon;
    private int vod_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getVod_num() {
        return vod_num;
    }
}
