// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle2.LifecycleProvider;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * View model of a BaseActivity/BaseFragment screen. It asks its screen for a loading dialog,
 * another screen or finishing through getUC(); the screen observes those events
 * (registorUIChangeLiveDataCallBack). The screen injects itself as the LifecycleProvider whose
 * events end the model's requests (RxUtils.bindToLifecycle(lifecycleProvider)).
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private LifecycleProvider lifecycle;

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    /** Called by the screen (on every creation, e.g. after rotation) before initData runs. */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    /** Asks the screen for its loading dialog. */
    public void showDialog() {
        send(uc.showDialogEvent, "请稍后...");
    }

    public void dismissDialog() {
        send(uc.dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        send(uc.startActivityEvent, new StartActivityRequest(clz, bundle));
    }

    public void finish() {
        send(uc.finishEvent, null);
    }

    /** Set directly on the main thread (so no request is merged), posted from other threads. */
    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /** The screen to start and its extras. */
    public static final class StartActivityRequest {
        private final Class<?> clz;
        private final Bundle bundle;

        StartActivityRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }

        public Class<?> getClz() {
            return clz;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    /** Requests from the model to its screen. */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<StartActivityRequest> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<StartActivityRequest> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }
}
