/*
 * Row of the special_collection table: each public field carries a Column annotation whose name is
 * the matching constant. As a BaseObservable it can be handed to data binding, but no field here
 * sends a change notification.
 */
package com.telvovex.p2p.entity.table;

import androidx.databinding.BaseObservable;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

@Table(name = SpecialCollectionEntry.TABLE_NAME)
public class SpecialCollectionEntry extends BaseObservable {
    public static final String TABLE_NAME = "special_collection";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String ICON = "icon";
    public static final String VOD_NUM = "vod_num";

    @Column(name = ID)
    public int id;
    @Column(name = NAME)
    public String name;
    @Column(name = ICON)
    public String icon;
    @Column(name = VOD_NUM)
    public int vod_num;
}
