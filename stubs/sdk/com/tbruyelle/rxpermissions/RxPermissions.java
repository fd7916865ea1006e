// Stand-in for RxPermissions for RxJava 1 (com.tbruyelle.rxpermissions), which no registry here
// serves: asks Android for the permissions and emits once whether all of them are granted.
// Already granted permissions answer at once; otherwise ActivityCompat.requestPermissions shows the
// system dialog, and the answer is read again with ContextCompat.checkSelfPermission when the
// activity resumes after it (false if the activity is destroyed first).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private static final int REQUEST_CODE = 0x52F;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            if (granted(permissions)) {
                return Observable.just(true);
            }
            AsyncSubject<Boolean> answer = AsyncSubject.create();
            Application app = activity.getApplication();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private void finish(boolean result) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    answer.onNext(result);
                    answer.onCompleted();
                }

                @Override
                public void onActivityResumed(Activity a) {
                    if (a == activity) finish(granted(permissions));
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) finish(false);
                }

                @Override
                public void onActivityCreated(Activity a, Bundle b) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }
            });
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            return answer;
        });
    }

    private boolean granted(String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
