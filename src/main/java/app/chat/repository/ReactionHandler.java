/*
 * Holds one OnlineState, set in the constructor and kept in a public final field.
 */
package app.chat.repository;

/**
 * Owner of the reaction fallback ({@link ReactionUpdater}): [state] tells whether the client is
 * online; offline, a failed reaction call gives the locally prepared reaction instead.
 */
public final class ReactionHandler {
    public final OnlineState state;

    public ReactionHandler(OnlineState state) {
        this.state = state;
    }
}
