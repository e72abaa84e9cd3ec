package com.google.firebase.iid;

/** Stands in for Firebase's InstanceIdResult (com.google.firebase:firebase-iid): the push token. */
public interface InstanceIdResult {
    String getToken();
}
