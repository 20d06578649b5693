/*
 * Value object for one video entry: a title, two URLs, a collection number, the is_ad and is_p2p
 * ints, and the check, download and completeDownload flags. Only orginal_url, check and download
 * have setters. Every other field can only be read here and keeps its Java default (null, 0 or
 * false) unless it is filled some other way.
 */
package com.telvovex.p2p.entity;

public class VideoBean {
    private String title;
    private String vod_url;
    private String orginal_url;
    private int collection;
    private int is_ad;
    private int is_p2p;
    private boolean check;
    private boolean download;
    private boolean completeDownload;

    public String getTitle() {
        return title;
    }

    public String getVod_url() {
        return vod_url;
    }

    public String getOrginal_url() {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url) {
        this.orginal_url = orginal_url;
    }

    public int getCollection() {
        return collection;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public int getIs_p2p() {
        return is_p2p;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isCompleteDownload() {
        return completeDownload;
    }
}
