/*
 * Read-only home module: id, name, an int type code, a jump channel id and its block list, which
 * stays null rather than empty when absent.
 */
package com.telvovex.p2p.entity;

import java.util.List;

public class HomeMultipleEntry {
    private int module_id;
    private String module_name;
    private int type;
    private int jump_channel_id;
    private List<BlockListEntry> block_list;

    public int getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public int getType() {
        return type;
    }

    public int getJump_channel_id() {
        return jump_channel_id;
    }

    public List<BlockListEntry> getBlock_list() {
        return block_list;
    }
}
