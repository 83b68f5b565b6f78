/*
 * Stores a ChatConfig, an EventDispatcher and a Lazy logger, and has no methods beyond its
 * constructor.
 */
package app.coroutine3;

import kotlin.Lazy;

import app.call.ui.TypeUtilsKt;

import app.state.store.EventDispatcher;

import env.ChatConfig;

public final class CallPostponeHelper {
    public final ChatConfig config;
    public final EventDispatcher dispatcher;
    public final Lazy logger;

    public CallPostponeHelper(ChatConfig config, EventDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
        // Every instance logs under the same fixed tag.
        this.logger = TypeUtilsKt.createTaggedLogger(this, "Chat:CallPostponeHelper");
    }
}
