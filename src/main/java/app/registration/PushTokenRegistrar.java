package app.registration;

import android.content.Context;

import app.push.InstanceCache;

import app.support.Activity2;

import core.model.serializers.SdkInstance;

import request.RequestFactory;

import prefs.PreferenceHolder;

// Stores the push registration id in the instance's preferences.
public final class PushTokenRegistrar {

    public final RequestFactory state;

    public PushTokenRegistrar(RequestFactory state) {
        this.state = state;
    }

    /**
     * Writes under the key "registration_id". The write happens under the repository activity
     * lock, so it is serialized with other preference writes made under that lock.
     */
    public final void storeRegistrationId(String regId) {
        Activity2 activity2 = InstanceCache.
                getNetworkRepository((Context) this.state.context, (SdkInstance) this.state.sdkInstance).activity;
        synchronized (activity2.lock) {
            PreferenceHolder prefHolder = (PreferenceHolder) activity2.preferences;
            prefHolder.storage.put("registration_id", regId);
        }
    }
}
