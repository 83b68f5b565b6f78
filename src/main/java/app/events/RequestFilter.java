/*
 * Creates observable requests from a config and classifies requests as allowed or blocked.
 */
package app.events;

import app.core2.Request;

import request.RequestConfig;

import Ai.Observable;

public interface RequestFilter {

    Observable createRequest(RequestConfig config);

    boolean isAllowed(Request request);

    boolean isBlocked(Request request);

}
