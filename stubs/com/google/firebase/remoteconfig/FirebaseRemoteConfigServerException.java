/*
 * Stands in for Remote Config's server-side exception (the SDK is not served): the server could
 * not give the config.
 */
package com.google.firebase.remoteconfig;

/**
 * No HTTP status code here.
 */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigServerException(String message) {
        super(message);
    }
}
