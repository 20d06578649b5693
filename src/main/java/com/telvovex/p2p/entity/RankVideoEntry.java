/*
 * Public mutable fields; is_collect is an int, and vod_list stays null unless assigned.
 */
package com.telvovex.p2p.entity;

import java.util.List;

/**
 * A topic with one page of its videos.
 */
public class RankVideoEntry {
    public int id;
    public String name;
    public String icon;
    public String content;
    public int vod_num;
    public int is_collect;
    public List<RecommandVideosEntity> vod_list;
}
