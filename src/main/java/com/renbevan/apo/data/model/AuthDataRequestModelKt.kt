/*
 * Flattens AuthDataRequestModel into a string map keyed by field name, with booleans written as
 * "true" or "false".
 */
@file:JvmName("AuthDataRequestModelKt")

package com.renbevan.apo.data.model

fun AuthDataRequestModel.toFieldMap(): Map<String, String> = mapOf(
    "nik" to nik,
    "pin" to pin,
    "otp" to otp,
    "isValidate" to isValidate.toString(),
    "isGPSActive" to isGPSActive.toString()
)
