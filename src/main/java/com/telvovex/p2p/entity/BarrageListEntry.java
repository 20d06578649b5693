/*
 * Read-only content text paired with an int send_time; there are no setters.
 */
package com.telvovex.p2p.entity;

public class BarrageListEntry {
    private String content;
    private int send_time;

    public String getContent() {
        return content;
    }

    public int getSend_time() {
        return send_time;
    }
}
