// Stand-in for the unserved RxPermissions library (com.tbruyelle.rxpermissions2), written from the app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * View-less fragment that asks Android for permissions and emits the answer.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private Subject<Boolean> pending;
    private String[] pendingPermissions;

    public RxPermissionsFragment() {
    }

    /**
     * Unlike the library's fragment, which keeps a subject per permission and emits a Permission
     * for each, this stub keeps one pending request and emits a single Boolean for all of them.
     */
    @SuppressWarnings("deprecation")
    Observable<Boolean> request(String[] permissions) {
        // Requests for the same permissions while one is open share its answer.
        if (pending != null && Arrays.equals(pendingPermissions, permissions)) {
            return pending;
        }
        final Subject<Boolean> subject = PublishSubject.create();
        pending = subject;
        pendingPermissions = permissions;
        return subject.doOnSubscribe(d -> {
            if (pending == subject && !subject.hasObservers()) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Subject<Boolean> subject = pending;
        pending = null;
        pendingPermissions = null;
        subject.onNext(granted);
        subject.onComplete();
    }
}
