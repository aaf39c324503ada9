// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post(event) reaches every current subscriber of the event's type.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    /** Serialized, as posts come from the main thread and from OkHttp threads. */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /** Sticky events, kept per type until removed. */
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** Events of the given type (or a subtype) posted after subscribing. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /** Drops the sticky event of this type; returns it, or null when there was none. */
    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventType.cast(stickyEvents.remove(eventType));
    }
}
