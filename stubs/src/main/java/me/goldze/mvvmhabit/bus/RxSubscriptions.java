// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Process-wide holder of bus subscriptions.
 */
public class RxSubscriptions {

    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Keeps the subscription; a null or already disposed one is ignored. */
    public static void add(Disposable s) {
        if (s != null && !s.isDisposed()) {
            subscriptions.add(s);
        }
    }
}
