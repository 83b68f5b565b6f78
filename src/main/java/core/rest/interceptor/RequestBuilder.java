package core.rest.interceptor;

import chain.RequestChain;

import response.InterceptorResult;

public interface RequestBuilder {

	/**
	 * Takes the request chain and returns the interceptor's result for it.
	 */
	InterceptorResult buildRequest(RequestChain request);
}
