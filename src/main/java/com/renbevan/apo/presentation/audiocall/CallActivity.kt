package com.renbevan.apo.presentation.audiocall

import activity.MessageTask
import app.callback.ActivityCallback
import app.provider.Provider
import app.service2.StreamVideoManager
import hilt.ComponentManagerHolder

/**
 * The Stream Video call screen's activity, for now only its injection: once the context is
 * available, ActivityCallback (kind 2) sets [streamInitHelper] from the app component, once per
 * activity. The call UI itself (app/audiocall) is not joined yet.
 */
class CallActivity : MessageTask(), Provider {
    @Volatile
    var componentManager: ComponentManagerHolder? = null
    val componentLock = Any()
    @JvmField var injected = false
    lateinit var streamInitHelper: StreamVideoManager

    /**
     * The activity component, built on first use under the lock.
     */
    override fun provide(): Any {
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) { componentManager = ComponentManagerHolder(this, 0) } }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Registered in the initializer so injection runs before onCreate.
     */
    init {
        addOnContextAvailableListener(ActivityCallback(this, 2))
    }
}
