package com.renbevan.apo.presentation.brabetra

import android.content.Context
import config.EnvironmentConfig
import Ai.CallStateFlow
import Ai.FlowUtils
import lifecycle.BaseViewModel
import preferences.DebugPreferences
import app.brabetra.BrabeTraUiState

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
                amsUrl = debugPreferences.amsUrl(),
                gatewayUrl = debugPreferences.context.applicationContext.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).getString("gateway_url", "https://gateway.app.example/") ?: "https://gateway.app.example/"
            )
        )
    }
    val uiState: CallStateFlow = apiClient
}
