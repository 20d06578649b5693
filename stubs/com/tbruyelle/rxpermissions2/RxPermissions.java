// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks through the Activity's permission API.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsRequest";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true at once when every permission is already granted; otherwise asks for them through
     * a headless fragment and emits whether all were granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // Each request adds a new fragment here, while the library reuses a single headless
            // fragment that it finds by its tag.
            RequestFragment fragment = new RequestFragment();
            fragment.emitter = emitter;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG)
                    .commitNowAllowingStateLoss();
            fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Receives the answer to one request, passes it on and removes itself. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty answer means the request was cancelled.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            // The fragment removes itself after each answer, while the library keeps its fragment
            // for later requests.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
