/*
 * Pairs a name, fixed through the constructor only, with a selector flag that setSelector can
 * change later.
 */
package com.telvovex.p2p.entity;

public class VideoSetSpeedEntry {
    private String name;
    private boolean selector;

    public VideoSetSpeedEntry(String name, boolean selector) {
        this.name = name;
        this.selector = selector;
    }

    public String getName() {
        return name;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
