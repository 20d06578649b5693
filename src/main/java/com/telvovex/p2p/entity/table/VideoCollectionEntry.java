/*
 * Row of the video_collection table. Six public fields each carry a Column annotation naming the
 * constant beside it, so changing a constant's value changes the column that field maps to. It
 * holds the same fields as VideoCollectionBeanEntry but is writable through its public fields;
 * nothing here converts between the two classes.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

@Table(name = VideoCollectionEntry.TABLE_NAME)
public class VideoCollectionEntry extends BaseObservable {
    public static final String TABLE_NAME = "video_collection";
    public static final String ID = "id";
    public static final String VOD_NAME = "vod_name";
    public static final String VOD_PIC = "vod_pic";
    public static final String TYPE_PID = "type_pid";
    public static final String VOD_DOUBAN_SCORE = "vod_douban_score";
    public static final String COLLECTION_NEW_TITLE = "collection_new_title";

    @Column(name = ID)
    public int id;
    @Column(name = VOD_NAME)
    public String vod_name;
    @Column(name = VOD_PIC)
    public String vod_pic;
    @Column(name = TYPE_PID)
    public int type_pid;
    @Column(name = VOD_DOUBAN_SCORE)
    public String vod_douban_score;
    @Column(name = COLLECTION_NEW_TITLE)
    public String collection_new_title;
}
