package com.telvovex.p2p.entity;

public class FeedbackTypeEntry {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
