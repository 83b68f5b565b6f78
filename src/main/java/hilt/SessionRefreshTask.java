/*
 * A scoped model that does work only when it is cleared: it looks up the session entry point from
 * its holder and refreshes the session component.
 */
package hilt;

import D2.ScopedModel;

import Sa.SessionComponent;

import app.di.SessionHolder;

import entrypoint.EntryPointLookup;

public final class SessionRefreshTask extends ScopedModel {
    public final SessionHolder sessionProvider;

    public SessionRefreshTask(SessionHolder sessionProvider) {
        super();
        this.sessionProvider = sessionProvider;
    }

    /**
     * The lookup runs at clear time, so it refreshes whichever session component the holder
     * supplies at that moment.
     */
    @Override
    public final void onCleared() {

        ((SessionComponent) ((SessionHolder) (SessionEntryPoint) EntryPointLookup.INSTANCE.get(SessionEntryPoint.class, this.sessionProvider)).sessionComponentProvider.get()).refresh();
    }
}
