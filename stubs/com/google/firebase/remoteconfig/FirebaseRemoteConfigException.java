/*
 * Stands in for Remote Config's exception (the SDK is not served): a failure of Remote Config.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * No getCode error code, unlike the SDK's.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
