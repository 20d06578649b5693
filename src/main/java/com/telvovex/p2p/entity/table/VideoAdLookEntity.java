/*
 * Single-column row of the VIDEO_AD_LOOK table, holding only a video_key string whose column name
 * comes from the VIDEO_KEY constant.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

@Table(name = VideoAdLookEntity.TABLE_NAME)
public class VideoAdLookEntity extends BaseObservable {
    public static final String TABLE_NAME = "VIDEO_AD_LOOK";
    public static final String VIDEO_KEY = "video_key";

    @Column(name = VIDEO_KEY)
    public String video_key;
}
