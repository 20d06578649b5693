/*
 * Helpers for Single streams: one replaces any error with the Throwable that ErrorFactory.create
 * builds from it, and the other subscribes on the io scheduler and delivers results on the Android
 * main thread.
 */
package app.rx;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class RxHelper {

    public static <T> Single<T> resumeOnError(Single<T> upstream) {
        return upstream.onErrorResumeNext(new ErrorResumer<>());
    }

    /**
     * The signature fits SingleTransformer, so it can be passed to compose as
     * RxHelper::applySchedulers.
     */
    public static <T> SingleSource<T> applySchedulers(Single<T> upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Simple {@link ErrorFactory#create(Throwable)} proxy to the rx stream. */
    public static class ErrorResumer<T> implements Function<Throwable, Single<T>> {
        @Override
        public Single<T> apply(final Throwable throwable) {
            return Single.error(ErrorFactory.create(throwable));
        }
    }
}
