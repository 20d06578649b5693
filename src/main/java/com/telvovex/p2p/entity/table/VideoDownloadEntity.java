/*
 * Row of the video_download table with eight columns, each named by a constant. It is also
 * Serializable, so a whole row can travel in an Intent or Bundle. Getters cover only name,
 * complete_name, coverUrl and size; the other fields are read as public fields.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

import java.io.Serializable;

@Table(name = VideoDownloadEntity.TABLE_NAME)
public class VideoDownloadEntity extends BaseObservable implements Serializable {
    public static final String TABLE_NAME = "video_download";
    public static final String NAME = "name";
    public static final String COMPLETE_NAME = "complete_name";
    public static final String COVERURL = "coverUrl";
    public static final String SIZE = "size";
    public static final String ORGINAL_URL = "orginal_url";
    public static final String COLLECTION = "collection";
    public static final String DOWN_URL = "down_url";
    public static final String VIDEO_POSITION = "video_position";

    @Column(name = NAME)
    public String name;
    @Column(name = COMPLETE_NAME)
    public String complete_name;
    @Column(name = COVERURL)
    public String coverUrl;
    /**
     * size is a long, so values above Integer.MAX_VALUE fit without overflow.
     */
    @Column(name = SIZE)
    public long size;
    @Column(name = ORGINAL_URL)
    public String orginal_url;
    @Column(name = COLLECTION)
    public int collection;
    @Column(name = DOWN_URL)
    public String down_url;
    @Column(name = VIDEO_POSITION)
    public int video_position;

    public String getName() {
        return name;
    }

    public String getComplete_name() {
        return complete_name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getSize() {
        return size;
    }
}
