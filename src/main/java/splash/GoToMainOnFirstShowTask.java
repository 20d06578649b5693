/*
 * Holds a strong reference to the splash activity and, when run on any thread or after any delay,
 * calls its goToMain.
 */
package splash;

import com.telvovex.p2p.ui.login.splash.SplashActivity;

/**
 * Runnable that opens the main screen of the given splash activity.
 */
public class GoToMainOnFirstShowTask implements Runnable {

    public final SplashActivity activity;

    public GoToMainOnFirstShowTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToMain();
    }
}
