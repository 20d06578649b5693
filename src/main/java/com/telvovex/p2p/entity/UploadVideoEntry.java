/*
 * Public total count and video list; nothing here makes total equal the list's size.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class UploadVideoEntry {
    public int total;
    public List<RecommandVideosEntity> list;
}
