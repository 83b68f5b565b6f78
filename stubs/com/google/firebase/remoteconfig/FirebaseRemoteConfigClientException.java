/*
 * Stands in for Remote Config's client-side exception (the SDK is not served): a failure on the
 * device, such as an update message that can't be parsed.
 */
package com.google.firebase.remoteconfig;

/**
 * No error-code constructors, unlike the SDK's.
 */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
