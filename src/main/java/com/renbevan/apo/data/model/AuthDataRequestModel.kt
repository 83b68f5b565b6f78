/*
 * Carries nik, pin, otp and two flags for an auth request, flattened by toFieldMap.
 */
package com.renbevan.apo.data.model

data class AuthDataRequestModel(
    val nik: String,
    val pin: String,
    val otp: String,
    val isValidate: Boolean,
    val isGPSActive: Boolean
)
