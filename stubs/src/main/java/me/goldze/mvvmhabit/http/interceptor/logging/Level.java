// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * How much LoggingInterceptor writes.
 */
public enum Level {
    /** Request line, response code and time taken. */
    BASIC
}
