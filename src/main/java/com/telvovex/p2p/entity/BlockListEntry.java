/*
 * Read-only block of a topic id, banner picture, text, one RecommandVideosEntity in vod_info and a
 * list in vod_list. Either of the last two is null when absent.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class BlockListEntry {
    private int topic_id;
    private String banner_pic;
    private String content;
    private RecommandVideosEntity vod_info;
    private List<RecommandVideosEntity> vod_list;

    public int getTopic_id() {
        return topic_id;
    }

    public String getBanner_pic() {
        return banner_pic;
    }

    public String getContent() {
        return content;
    }

    public RecommandVideosEntity getVod_info() {
        return vod_info;
    }

    public List<RecommandVideosEntity> getVod_list() {
        return vod_list;
    }
}
