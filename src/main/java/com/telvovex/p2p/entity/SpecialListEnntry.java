package com.telvovex.p2p.entity;

public class SpecialListEnntry {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
