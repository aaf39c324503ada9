// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.http;

/**
 * A failed request: the cause, a code (server or local) and a message for the user.
 */
public class ResponseThrowable extends Exception {

    public int code;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
    }
}
