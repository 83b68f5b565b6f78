/*
 * Lets a stage written as intercept sit in the REST chain, which calls buildRequest on each stage.
 */
package core.rest.interceptor

import chain.InterceptorChain
import response.NetworkResponse

/**
 * A stage of the REST chain written as `intercept`; it runs wherever the chain asks a stage to
 * build its request, so it sits in the same interceptor lists as the others.
 */
interface Interceptor : RequestBuilder {

    fun intercept(chain: InterceptorChain): NetworkResponse

    /**
     * Forwards unchanged, so the chain's buildRequest call runs intercept.
     */
    override fun buildRequest(request: InterceptorChain): NetworkResponse = intercept(request)
}
