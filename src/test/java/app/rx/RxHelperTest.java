/*
 * Checks that resumeOnError maps a SocketTimeoutException to an error whose message is 连接超时;
 * materialize lets the test read the error without blockingGet throwing.
 */
package app.rx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.SocketTimeoutException;

import io.reactivex.Single;

public class RxHelperTest {

    @Test
    public void resumeOnErrorHandsOnTheUserMessage() {
        Throwable error = Single.<String>error(new SocketTimeoutException())
                .compose(RxHelper::resumeOnError)
                .materialize().blockingGet().getError();
        assertEquals("连接超时", error.getMessage());
    }
}
