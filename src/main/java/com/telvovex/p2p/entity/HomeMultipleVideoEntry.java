/*
 * Read-only wrapper around a single moduleName string, null until filled.
 */
package com.telvovex.p2p.entity;

public class HomeMultipleVideoEntry {
    private String moduleName;

    public String getModuleName() {
        return moduleName;
    }
}
