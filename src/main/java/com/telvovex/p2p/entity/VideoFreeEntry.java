/*
 * Read-only holder of a single activity_pic string, with no setter.
 */
package com.telvovex.p2p.entity;

public class VideoFreeEntry {
    private String activity_pic;

    public String getActivity_pic() {
        return activity_pic;
    }
}
