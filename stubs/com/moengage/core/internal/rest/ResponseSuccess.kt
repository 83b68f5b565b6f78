package com.moengage.core.internal.rest

/**
 * Stands in for MoEngage's `ResponseSuccess`: the body of a call that the server answered with
 * 200 or 207.
 */
class ResponseSuccess(val data: String) : NetworkResponse()
