package app.rx;

import c.a.a0.o;
import c.a.t;
import c.a.v;

public class RxHelper {

    /**
     * Swaps any upstream error for the stream built by ErrorResumer.
     */
    public static <T> t<T> resumeOnError(t<T> upstream) {
        return upstream.b(new ErrorResumer<>());
    }

    public static <T> v<T> applySchedulers(t<T> upstream) {
        return upstream.b(c.a.f0.a_2.b()).a(c.a.x.c.a_2.a());
    }

    /** Simple {@link ErrorFactory#create(Throwable)} proxy to the rx stream. */
    public static class ErrorResumer<T> implements o<Throwable, t<T>> {
        /**
         * Builds the replacement stream from the error via ErrorFactory.create.
         */
        @Override
        public t<T> apply(final Throwable throwable) {
            return t.a(ErrorFactory.create(throwable));
        }
    }
}
