package com.telvovex.p2p.entity;

public class SpecialMineCollectionEntry {
    private int id;
    private int vod_num;

    public int getId() {
        return id;
    }

    public int getVod_num() {
        return vod_num;
    }
}
