/*
 * Runs a repeating tick on the Android main thread every given number of milliseconds and hands
 * each tick count to a listener until stopTimer disposes it. The subscription handle arrives in
 * onSubscribe and is kept in the shared field, which holds the handle from the most recent
 * startTimer call.
 */
package app.ad.reward;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class IntervalTimer {
    public Disposable timer;

    public void startTimer(long period, TickListener listener) {
        // The first tick comes after one full period and counts up from zero, so a period of 1000
        // gives 0 at one second and 1 at two seconds.
        Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timer = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // With a null listener the timer still runs, but its ticks are dropped.
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void stopTimer() {
        // Calling this before any start, or again after disposal, does nothing.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    public interface TickListener {
        void onTick(long tickCount);
    }

}
