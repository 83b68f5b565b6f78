/*
 * Holds three URL strings together as one immutable value.
 */
package com.renbevan.apo.data.model

class BrabeTraModel(
    val baseUrl : String,
    val webUrl : String,
    val gatewayUrl : String
)
