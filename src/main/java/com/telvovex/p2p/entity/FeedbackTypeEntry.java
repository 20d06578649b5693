/*
 * Immutable once built, since no setters exist.
 */
package com.telvovex.p2p.entity;

/** A feedback type (name from /sunshine/user/getSuggestTypes) and whether it starts chosen. */
public class FeedbackTypeEntry {
    private String name;
    private boolean flag;

    /**
     * Leaves name null and flag false, for code that creates instances without arguments.
     */
    public FeedbackTypeEntry() {
    }

    public FeedbackTypeEntry(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public boolean isFlag() {
        return flag;
    }
}
