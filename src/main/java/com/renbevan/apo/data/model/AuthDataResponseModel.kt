/*
 * Gson reads an auth response's code, message and payload into this class, and the defaults cover
 * any field the JSON leaves out.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class AuthDataResponseModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("payload")
    val payload: AuthDataPayloadResponseModel = AuthDataPayloadResponseModel()
)
