package com.renbevan.apo.presentation.brabetra

import android.content.Context
import config.EnvironmentConfig
import Ai.CallStateFlow
import Ai.FlowUtils
import lifecycle.BaseViewModel
import app.service2.BaseUrlProvider as DebugPreferences
import app.brabetra.BrabeTraAction
import app.brabetra.BrabeTraUiState
import app.masterproduct.ReceiverDispatcher

class BrabeTraViewModel(val environment: EnvironmentConfig, context: Context) : BaseViewModel() {
    /**
     * The cast assumes urlSource is a DebugPreferences and throws ClassCastException otherwise.
     * Stored URLs come from the private "pref_debug" file, with a fixed default used when a key is
     * missing.
     */
    val apiClient: CallStateFlow = (environment.urlSource as DebugPreferences).let { debugPreferences ->
        FlowUtils.mutableStateFlow(
            BrabeTraUiState(
                webUrl = debugPreferences.context.applicationContext.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).getString("web_url", "https://web.app.example/") ?: "https://web.app.example/",
                baseUrl = debugPreferences.baseUrl,
                gatewayUrl = debugPreferences.context.applicationContext.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).getString("gateway_url", "https://gateway.app.example/") ?: "https://gateway.app.example/"
            )
        )
    }
    val uiState: CallStateFlow = apiClient

    /**
     * Applies one screen action: a URL edit replaces that URL in the state, save stores all three
     * in "pref_debug". The work is done by the dispatcher a bound reference to this method
     * compiles to (its case 7).
     */
    fun onEventChanged(action: BrabeTraAction) {
        ReceiverDispatcher(1, this, BrabeTraViewModel::class.java, "onEventChanged", "onEventChanged(Lapp/brabetra/BrabeTraAction;)V", 0, 7)
            .invoke(action)
    }
}
