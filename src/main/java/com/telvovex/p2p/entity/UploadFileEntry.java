/*
 * One public url string, null until assigned, read and written directly.
 */
package com.telvovex.p2p.entity;

public class UploadFileEntry {
    public String url;
}
