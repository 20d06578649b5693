/*
 * Read-only short video item: id, play and picture urls, description and an int collection. Being
 * Serializable, it can be put whole into an Intent or Bundle.
 */
package com.telvovex.p2p.entity;

import java.io.Serializable;

public class ShortVideoListEntry implements Serializable {
    private int id;
    private String play_url;
    private String pic_url;
    private String describe;
    private int collection;

    public int getId() {
        return id;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getDescribe() {
        return describe;
    }

    public int getCollection() {
        return collection;
    }
}
