/*
 * Generic reply envelope holding a code, a message and a payload of any type, null if none
 * arrives.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class GeneralResponseModel<payloadModel>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("payload")
    val payload: payloadModel? = null
)
