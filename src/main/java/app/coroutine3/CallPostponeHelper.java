package app.coroutine3;

import Sg.p_2;

import app.call.ui.TypeUtils;

import app.eventhandling.EventDispatcher;

import config.ChatConfig;

public final class CallPostponeHelper {
    public final ChatConfig config;
    public final EventDispatcher dispatcher;
    public final p_2 logger;

    public CallPostponeHelper(ChatConfig config, EventDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.logger = TypeUtils.createTaggedLogger(this, "Chat:CallPostponeHelper");
    }
}
