/*
 * Row of the video_share table with an id column and a name column. Both fields are public, and
 * the two setters are the only methods, so reads go through the fields.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

@Table(name = VideoShareEntry.TABLE_NAME)
public class VideoShareEntry extends BaseObservable {
    public static final String TABLE_NAME = "video_share";
    public static final String ID = "id";
    public static final String NAME = "name";

    @Column(name = ID)
    public int id;
    @Column(name = NAME)
    public String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
