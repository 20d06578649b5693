/*
 * Fields are public and mutable, and each list stays null, not empty, unless something assigns it.
 */
package com.telvovex.p2p.entity;

import java.util.List;

/**
 * One video type with the filter values it can be browsed by.
 */
public class ChannnelFilterEntry {
    public int type_id;
    public String type_name;
    public List<VideoTypeCategoryEntry> type_list;
    public List<String> area_list;
    public List<String> year_list;
}
