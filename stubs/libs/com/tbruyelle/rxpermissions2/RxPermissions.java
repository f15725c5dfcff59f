// STAND-IN for RxPermissions (com.tbruyelle.rxpermissions2), which no registry reachable here serves.
// Asks through the activity's real permission request, from a headless fragment that receives the result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for all the permissions at once and emits one Permission for them together: granted
     * when every one is, with the rationale flag when any denied one should show it.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        String name = String.join(", ", permissions);
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return Observable.just(new Permission(name, true, false));
        }
        RequestFragment fragment = getFragment();
        PublishSubject<Permission> subject = PublishSubject.create();
        fragment.pending = subject;
        fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
        return subject;
    }

    private RequestFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return (RequestFragment) fragment;
    }

    /** Receives the activity's permission result and hands it on. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        PublishSubject<Permission> pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            PublishSubject<Permission> subject = pending;
            pending = null;
            subject.onNext(new Permission(String.join(", ", permissions), granted, rationale));
            subject.onComplete();
        }
    }
}
