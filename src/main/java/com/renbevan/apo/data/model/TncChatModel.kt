/*
 * Parcelable Gson model with error and data strings. Both default to empty, so it can be built
 * without arguments.
 */
package com.renbevan.apo.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TncChatModel(
    @SerializedName("error")
    val error: String = "",

    @SerializedName("data")
    val data: String = ""
) : Parcelable
