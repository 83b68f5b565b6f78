package com.moengage.core.internal.model

/**
 * Stands in for the MoEngage SDK's account metadata: the app id an SDK instance works for. Its
 * text form is what a logout record prints.
 */
data class AccountMeta(val appId: String)
