/*
 * Lazily builds the one local data source with double-checked locking. The volatile field makes
 * the finished instance visible to other threads, and the private constructor prevents any other
 * instance.
 */
package com.telvovex.p2p.data.source.local;

import com.telvovex.p2p.data.source.LocalDataSource;

public class LocalDataSourceImpl implements LocalDataSource {
    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }
}
