/*
 * Finds the network repository for the stored context and SDK instance through InstanceCache, then
 * writes the id under the key registration_id in its preference storage.
 */
package app.registration;

import android.content.Context;

import app.push.InstanceCache;

import app.support.Activity2;

import sdk.SdkCore;

import repository.LocalRepository;

import prefs.PreferenceHolder;

// Stores the push registration id in the instance's preferences.
public final class PushTokenRegistrar {

    public final LocalRepository state;

    public PushTokenRegistrar(LocalRepository state) {
        this.state = state;
    }

    public final void storeRegistrationId(String regId) {
        Activity2 activity2 = InstanceCache.INSTANCE.
                getNetworkRepository((Context) this.state.getContext(), (SdkCore) this.state.getSdkInstance()).activity;
        // The put runs while holding activity2.lock, so it is ordered with other code that
        // synchronizes on the same lock.
        synchronized (activity2.lock) {
            PreferenceHolder prefHolder = (PreferenceHolder) activity2.preferences;
            prefHolder.storage.put("registration_id", regId);
        }
    }
}
