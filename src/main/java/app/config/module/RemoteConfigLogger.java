/*
 * Supplies one fixed log message per tag when invoked, covering the load and sync steps of remote
 * configuration. Tags 0 and 1 give load messages, tags 2 to 5 give sync messages, and any other
 * tag gives the bare sync prefix.
 */
package app.config.module;

import app.helper.DateConverter;

import functions.Function0;

public final class RemoteConfigLogger implements Function0 {

    /**
     * Chosen at construction and never changed, so each instance always returns the same text.
     */
    public final int tag;
    public final DateConverter handler;

    public RemoteConfigLogger(DateConverter handler, int tag) {
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // getClass throws NullPointerException when handler is null; this check is the
                // handler's only use in the method.
                this.handler.getClass();
                return "Core_RemoteConfigHandler loadConfig() : Loading config from Disk.";
            case 1:
                this.handler.getClass();
                return "Core_RemoteConfigHandler loadConfig() : ";
            case 2:
                this.handler.getClass();
                return "Core_RemoteConfigHandler syncConfig() :";
            case 3:
                this.handler.getClass();
                return "Core_RemoteConfigHandler syncConfig() : App id missing cannot make config api call.";
            case 4:
                this.handler.getClass();
                return "Core_RemoteConfigHandler syncConfig() : Will try to Syncing config";
            case 5:
                this.handler.getClass();
                return "Core_RemoteConfigHandler syncConfig() : SDK Disabled.";
            default:
                this.handler.getClass();
                return "Core_RemoteConfigHandler syncConfig() : ";
        }
    }
}
