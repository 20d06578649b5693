/*
 * Carries the same six fields as the video_collection row in VideoCollectionEntry, but read-only:
 * with no setter or constructor, each field stays at its default (0 or null) unless it is filled
 * from outside.
 */
package com.telvovex.p2p.entity;

public class VideoCollectionBeanEntry {
    private int id;
    private String vod_name;
    private String vod_pic;
    private int type_pid;
    private String vod_douban_score;
    private String collection_new_title;

    public int getId() {
        return id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public int getType_pid() {
        return type_pid;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public String getCollection_new_title() {
        return collection_new_title;
    }
}
