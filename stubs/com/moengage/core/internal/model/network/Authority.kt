package com.moengage.core.internal.model.network

/**
 * Stands in for MoEngage's `Authority`: one host the SDK may send its calls to, and whether it
 * has been blocked after failing to connect.
 */
data class Authority(val url: String, var isBlocked: Boolean)
