package com.telvovex.p2p.data.source;

/**
 * The repository's local side. No local method is called yet, so it declares none.
 */
public interface LocalDataSource {
}
