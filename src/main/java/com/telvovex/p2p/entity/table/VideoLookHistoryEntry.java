/*
 * Row of the video_look_history table with twelve columns, each named by a constant. Almost every
 * field has a setter so callers can fill a row step by step before saving it. name, url, coverUrl,
 * videoDesc, videoType and updateTime have setters but no getters, so they are read as public
 * fields; id, current, duration, contentPosition and is_not_share have both.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

@Table(name = VideoLookHistoryEntry.TABLE_NAME)
public class VideoLookHistoryEntry extends BaseObservable {
    public static final String TABLE_NAME = "video_look_history";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String COVERURL = "coverUrl";
    public static final String VIDEODESC = "videoDesc";
    public static final String VIDEOTYPE = "videoType";
    public static final String UPDATETIME = "updateTime";
    public static final String CURRENT = "current";
    public static final String DURATION = "duration";
    public static final String CONTENTPOSITION = "contentPosition";
    public static final String IS_NOT_SHARE = "is_not_share";
    public static final String COLLECTION = "collection";

    @Column(name = ID)
    public int id;
    @Column(name = NAME)
    public String name;
    @Column(name = URL)
    public String url;
    @Column(name = COVERURL)
    public String coverUrl;
    @Column(name = VIDEODESC)
    public String videoDesc;
    @Column(name = VIDEOTYPE)
    public int videoType;
    /**
     * Nothing in this class fills updateTime, so a row saved without a call to setUpdateTime keeps
     * 0.
     */
    @Column(name = UPDATETIME)
    public long updateTime;
    /**
     * current is an int, while duration and contentPosition are longs. The class keeps no relation
     * between them, so nothing stops contentPosition from exceeding duration.
     */
    @Column(name = CURRENT)
    public int current;
    @Column(name = DURATION)
    public long duration;
    @Column(name = CONTENTPOSITION)
    public long contentPosition;
    /**
     * is_not_share is an int rather than a boolean; its getter and setter pass any value through
     * unchecked.
     */
    @Column(name = IS_NOT_SHARE)
    public int is_not_share;
    /**
     * collection has neither a getter nor a setter and is reached only as the public field.
     */
    @Column(name = COLLECTION)
    public int collection;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public int getIs_not_share() {
        return is_not_share;
    }

    public void setIs_not_share(int is_not_share) {
        this.is_not_share = is_not_share;
    }
}
