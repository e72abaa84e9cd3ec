package com.tbruyelle.rxpermissions2;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stands in for RxPermissions (com.github.tbruyelle:rxpermissions, not on Maven Central): asks Android
 * for a runtime permission through the activity's result registry and emits whether it was granted.
 * A permission that is already granted is answered at once, without asking.
 */
public class RxPermissions {
    private final ComponentActivity activity;

    public RxPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * One permission; RxPermissions' request takes several, emitting true only if all are granted.
     */
    public Observable<Boolean> request(final String permission) {
        return Observable.<Boolean>create(emitter -> {
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String> request = activity.getActivityResultRegistry().register(
                    "RxPermissions#" + UUID.randomUUID(), new ActivityResultContracts.RequestPermission(), granted -> {
                        launcher[0].unregister();
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            launcher[0] = request;
            request.launch(permission);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
