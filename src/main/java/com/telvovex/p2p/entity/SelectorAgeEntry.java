/*
 * Mutable k and v string pair; each setter replaces the stored value, null included.
 */
package com.telvovex.p2p.entity;

public class SelectorAgeEntry {
    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
