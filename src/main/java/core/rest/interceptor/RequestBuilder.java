/*
 * Declares one operation that turns a MessengerIpcClient request into a RequestResult.
 */
package core.rest.interceptor;

import common.RequestResult;

import executor.MessengerIpcClient;

public interface RequestBuilder {

	RequestResult buildRequest(MessengerIpcClient request);
}
