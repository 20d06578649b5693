/*
 * Read-only holder of a single vod_name string, null until filled.
 */
package com.telvovex.p2p.entity;

public class SearchExtendEntry {
    private String vod_name;

    public String getVod_name() {
        return vod_name;
    }
}
