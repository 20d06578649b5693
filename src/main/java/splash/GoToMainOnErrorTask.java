/*
 * Runnable that holds the splash activity strongly until it runs, then calls its goToMain on
 * whichever thread runs it.
 */
package splash;

import com.telvovex.p2p.ui.login.splash.SplashActivity;

/**
 * Runnable that opens the main screen of the given splash activity.
 */
public class GoToMainOnErrorTask implements Runnable {

    public final SplashActivity activity;

    public GoToMainOnErrorTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToMain();
    }
}
