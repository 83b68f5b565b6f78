/*
 * Holds a store's identity fields and two user flags. @Parcelize makes it Parcelable for Bundles,
 * and every field defaults to empty or false.
 */
package com.renbevan.apo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfo(
    val storeCode: String = "",
    val storeName: String = "",
    val storeAddress: String = "",
    val companyCode: String = "",
    val storeDc: String = "",
    val isSuperUser: Boolean = false,
    val isStoreChanged: Boolean = false
) : Parcelable
