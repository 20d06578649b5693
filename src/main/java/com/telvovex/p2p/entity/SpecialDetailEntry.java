/*
 * Read-only topic detail: title, description, cover url and a list of RecommandVideosEntity items.
 * The list is null rather than empty when the source omits it.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class SpecialDetailEntry {
    private String projectTitle;
    private String projectDesc;
    private String projectCoverUrl;
    private List<RecommandVideosEntity> videoList;

    public String getProjectTitle() {
        return projectTitle;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public String getProjectCoverUrl() {
        return projectCoverUrl;
    }

    public List<RecommandVideosEntity> getVideoList() {
        return videoList;
    }
}
