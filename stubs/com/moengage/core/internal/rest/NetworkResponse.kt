package com.moengage.core.internal.rest

/**
 * Stands in for MoEngage's `NetworkResponse`: what one call through the SDK's REST chain gave,
 * either [ResponseSuccess] or [ResponseFailure].
 */
sealed class NetworkResponse
