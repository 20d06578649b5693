/*
 * Holds the same id, name, icon and vod_num as SpecialList in a different field order; both
 * classes are read-only.
 */
package com.telvovex.p2p.entity;

public class SpecialListEnntry {
    private int id;
    private int vod_num;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public int getVod_num() {
        return vod_num;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
