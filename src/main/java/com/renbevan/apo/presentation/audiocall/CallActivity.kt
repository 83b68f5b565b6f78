/*
 * Runs a call screen. onCreate starts the video setup coroutine, resolves the call from the
 * intent's cid or finishes, shows the call, watches for its end, and then asks for permissions.
 * ensureAudioPermissionAndStart derives the permissions from the call's own capabilities. It
 * either goes on at once or launches the system request, whose result callback runs the
 * onPermissions pair stored just before. start then acts on the intent's action. The activity
 * component is built lazily under componentLock.
 */
package com.renbevan.apo.presentation.audiocall

import Ef.C_2
import Ef.l1_2
import Ng.N_2
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.audiocall.ActivityCallCoroutine
import app.audiocall.CallActivityLambda
import app.audiocall.CallScreen
import app.audiocall.CrewStoreSyncCoroutine
import app.audiocall.StreamStartCoroutine
import app.call.member.CallInfo
import app.callback.ActivityCallback
import app.prefs.AppPrefsUtil
import app.provider.Provider
import app.service2.StreamVideoManager
import call.CallIntents
import hilt.ComponentManagerHolder
import io.getstream.android.video.generated.models.OwnCapability
import io.getstream.video.android.model.StreamCallId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Stream Video call screen's activity. It sets up the video client (StreamStartCoroutine),
 * takes the call that the intent names, shows it through [CallScreen] and asks for the
 * permissions that the call needs (CallActivityLambda, [ensureAudioPermissionAndStart]). Then an
 * OUTGOING_CALL intent creates the call and rings its members (CrewStoreSyncCoroutine), an
 * INCOMING_CALL intent shows the ringing call, and an ACCEPT_CALL intent answers and joins it. The
 * activity finishes when the call ends (ActivityCallCoroutine).
 */
class CallActivity : N_2(), Provider {
    /**
     * Volatile, so the unlocked first check in provide sees a holder that another thread built.
     */
    @Volatile
    var componentManager: ComponentManagerHolder? = null
    val componentLock = Any()
    @JvmField var injected = false
    /**
     * Filled in by injection. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var streamInitHelper: StreamVideoManager

    /** The video helper, under the name the start coroutine reads. */
    val streamHelper: StreamVideoManager get() = streamInitHelper

    override val uiDelegate = CallScreen()

    /** What to run once the permissions asked for are granted, and once they are refused. */
    private var onPermissions: Pair<() -> Unit, () -> Unit>? = null

    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the activity starts. The granted and refused split reaches permissionResult even when
     * no continuation is pending.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val (granted, notGranted) = results.keys.partition { results[it] == true }
        permissionResult.value = granted to notGranted
        val (onGranted, onRefused) = onPermissions ?: return@registerForActivityResult
        if (notGranted.isEmpty()) onGranted() else onRefused()
    }

    /**
     * The activity component, built on first use under the lock.
     */
    override fun provide(): Any {
        // Double-checked locking: the lock is only taken while no holder exists, and the second
        // check inside it stops two threads from each building one.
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

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched before the cid check, so setup starts even for an intent that then finishes the
        // activity. lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launch(block = StreamStartCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        val cid = intent.getStringExtra(CallIntents.EXTRA_CALL_CID)
        val client = l1_2.b
        // Without a call or a video client (no store is logged in) there is nothing to show.
        if (cid == null || client == null) {
            finish()
            return
        }
        // fromCallCid splits a cid of the form type:id. For example, "default:123" gives type
        // default and id 123.
        val callId = StreamCallId.fromCallCid(cid)
        val call = client.call(callId.type, callId.id)
        showCall(call)
        lifecycleScope.launch { ActivityCallCoroutine(call, this@CallActivity)() }
        // This runs after showCall, so the call is on screen before any permission dialog appears.
        CallActivityLambda(0, this).invoke(call)
    }

    /**
     * Asks for the permissions that [call] needs (the microphone to send audio, the camera to send
     * video) unless they are granted, then goes on with the intent's call; refused ones leave the
     * permission screen on show. [onGranted] and [onRefused] run as well, when given.
     */
    fun ensureAudioPermissionAndStart(call: CallInfo, onGranted: (() -> Unit)?, onRefused: (() -> Unit)?) {
        // For example, the capabilities SendAudio, SendVideo and one other kind give RECORD_AUDIO
        // and CAMERA. distinct keeps each permission once.
        val needed = call.state.ownCapabilities.value.mapNotNull {
            when (it) {
                is OwnCapability.SendAudio -> "android.permission.RECORD_AUDIO"
                is OwnCapability.SendVideo -> "android.permission.CAMERA"
                else -> null
            }
        }.distinct()
        val start: () -> Unit = {
            start(call as C_2)
            onGranted?.invoke()
        }
        // The pair is stored before the request launches, so the result callback can find it. A
        // later call replaces it.
        onPermissions = start to { onRefused?.invoke() ?: Unit }
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission. With no
        // permissions needed, all is true and the call goes on at once.
        if (needed.all { ContextCompat.checkSelfPermission(this, it) == 0 }) {
            permissionResult.value = needed to emptyList()
            start()
        } else {
            permissionRequest.launch(needed.toTypedArray())
        }
    }

    /** Goes on with [call] as the intent asks: places it, leaves it ringing, or answers it. */
    private fun start(call: C_2) {
        // INCOMING_CALL and any other action match no branch, which leaves the call ringing as it
        // is shown.
        when (intent.action) {
            "io.getstream.video.android.action.OUTGOING_CALL" -> {
                // A missing members extra gives an empty list, not null.
                val members = intent.getStringArrayListExtra(CallIntents.EXTRA_MEMBERS).orEmpty()
                val authData = AppPrefsUtil.getAuthData(this)
                // The work runs on the IO dispatcher. A failure's message lands in failure, and a
                // success does nothing further here.
                lifecycleScope.launch(Dispatchers.IO) {
                    CrewStoreSyncCoroutine(call, members, authData, true, this@CallActivity, {}, { failure.value = it.message })(this)
                }
            }
            "io.getstream.video.android.action.ACCEPT_CALL" -> {
                call.accept()
                call.join()
            }
        }
    }
}
