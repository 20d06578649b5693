/*
 * Maps a network failure to a new Exception that carries a short message for the user, and keeps
 * the original failure as its cause.
 */
package app.rx;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns a failed request into the error the view models' onError receives, with a message for the user.
 */
public class ErrorFactory {

    public static Throwable create(Throwable throwable) {
        String message;
        if (throwable instanceof HttpException) {
            message = "网络错误";
        } else if (throwable instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (throwable instanceof IOException) {
            message = "连接失败";
        } else {
            message = "未知错误";
        }
        // A fresh Exception is always returned, never the input, so callers can read getCause() to
        // get the original failure.
        return new Exception(message, throwable);
    }
}
