/*
 * One video card read from a source payload. It has identity and type ids, display texts for name,
 * picture, cast, area, year, tags and blurb, int share and ad flags, and a collection list. It
 * also has a second set of name, cover and description fields, and uploader details. Almost every
 * field is read-only and is filled by reflection; only is_share and module_id can be changed
 * afterwards.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class RecommandVideosEntity {
    private int id;
    private String vod_name;
    private String vod_pic;
    private String vod_actor;
    private String vod_director;
    private String vod_area;
    private String vod_year;
    private String vod_tag;
    private String vod_blurb;
    /**
     * The score is kept as text, so callers that parse it as a number must handle null and
     * malformed values.
     */
    private String vod_douban_score;
    private String remarks;
    private int type_pid;
    private int type_id;
    private int icon_type;
    private String collection_new_title;
    private int is_share;
    private int hide_ad;
    private int module_id;
    /**
     * Null, not empty, when the source sends no collection.
     */
    private List<VideoBean> vod_collection;
    /**
     * These form a separate group from the vod_ fields. Nothing here copies one group into the
     * other, so either may be null while the other is set.
     */
    private String name;
    private String coverUrl;
    private String videoDesc;
    private int topType;
    private int upload_user_id;
    private String upload_user_nickname;
    private String upload_user_head_img;
    private int is_collect;

    public int getId() {
        return id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public String getVod_director() {
        return vod_director;
    }

    public String getVod_area() {
        return vod_area;
    }

    public String getVod_year() {
        return vod_year;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public String getVod_blurb() {
        return vod_blurb;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getType_pid() {
        return type_pid;
    }

    public int getType_id() {
        return type_id;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public String getCollection_new_title() {
        return collection_new_title;
    }

    public int getIs_share() {
        return is_share;
    }

    /**
     * Replaces the stored is_share outright, with no check on the value.
     */
    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getHide_ad() {
        return hide_ad;
    }

    /**
     * The only way to set module_id other than reflection; it overwrites any earlier value.
     */
    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public List<VideoBean> getVod_collection() {
        return vod_collection;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public int getTopType() {
        return topType;
    }

    public int getUpload_user_id() {
        return upload_user_id;
    }

    public String getUpload_user_nickname() {
        return upload_user_nickname;
    }

    public String getUpload_user_head_img() {
        return upload_user_head_img;
    }

    public int getIs_collect() {
        return is_collect;
    }
}
