/*
 * Public id, pid and comment text, with create_at kept as a string.
 */
package com.telvovex.p2p.entity;

public class CommentSuccessEntry {
    public int id;
    public int pid;
    public String content;
    public String create_at;
}
