// Replacement for MVVMHabit's BaseResponse (written from the app's calls): the API envelope {"code":200,"message":...,"result":...}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T result;

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return code == SUCCESS_CODE;
    }
}
