package app.settings;

import config.AppConfig;

import content.ErrorContent;

import fh.l;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the settings, listener and executor together with a lock and a cached config.
 */
public final class StateHolder {
    public final ErrorContent settings;
    public final l listener;
    public final CoroutineScope executor;
    /**
     * Created per instance in the constructor, so each holder has its own lock.
     */
    public final Object lock;
    /**
     * Volatile so a config written by one thread is seen by readers on other threads without
     * holding the lock.
     */
    public volatile AppConfig cachedConfig;

    public StateHolder(ErrorContent settings, l listener, CoroutineScope executor) {
        this.settings = settings;
        this.listener = listener;
        this.executor = executor;
        this.lock = new Object();
    }
}
