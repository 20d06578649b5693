/*
 * Public fields for one feedback item and its reply; create_at stays a plain string.
 */
package com.telvovex.p2p.entity;

public class FeedbackRecordEntry {
    public int id;
    public String type;
    public String content;
    public String img;
    public String reply;
    public String create_at;
}
