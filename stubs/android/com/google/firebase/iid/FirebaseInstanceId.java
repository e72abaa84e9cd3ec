package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stands in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid). There is no Firebase
 * project here: the push token is made on the device, once per process, and handed back through the
 * real com.google.android.gms.tasks classes.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // Always an already completed, successful task.
        return Tasks.<InstanceIdResult>forResult(() -> token);
    }
}
