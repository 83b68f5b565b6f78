/*
 * Error details carried as a Throwable so they can be thrown, with message overriding Throwable's
 * own.
 */
package com.renbevan.apo.data.model

data class GeneralErrorResponseModel(
    val code: Int,
    val event: String?,
    val messageHeader: String?,
    override val message: String
) : Throwable()
