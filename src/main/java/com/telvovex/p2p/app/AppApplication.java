package com.telvovex.p2p.app;

import com.telvovex.p2p.entity.AdInfoEntry;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application: BaseApplication's set-up (the instance the data layer and the utils
 * read) plus the values the screens share. The DAOs, the database and the Retrofit client are
 * created on first use, so onCreate needs nothing more.
 */
public class AppApplication extends BaseApplication {

    /** Port of the local stream proxy that play URLs of the form http://127.0.0.1:port/... go to. */
    public static int port = 8090;

    /** The ad positions, filled by the splash screen; empty until it has loaded them. */
    public static AdInfoEntry adInfoEntry = new AdInfoEntry();

    /** The clipboard text read at launch. */
    public static String clipStr;
}
