/*
 * Empty type with no fields, methods or declared constructors.
 */
package com.telvovex.p2p.entity;

public class MineInfoEntry {
}
