/*
 * Holds a public id and a typeName that can only be read.
 */
package com.telvovex.p2p.entity;

public class VideoTypeCategoryEntry {
    public int id;
    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
