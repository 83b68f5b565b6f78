/*
 * Subclass of Wg.a_2 built with a shared static Serializer, holding the MutableStateFlow that
 * t_2.c(null) returns; toString reads its current value and wraps it as UserIdentifier(...).
 */
package app.user.identity;

import Ai.t_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.context.Serializer;
import strings.FieldAppender;

public final class UserIdentifierState extends Wg.a_2 {
    public static final Serializer SERIALIZER = new Serializer();
    public final MutableStateFlow identifier;

    public UserIdentifierState() {
        super(SERIALIZER);
        this.identifier = t_2.c(null);
    }

    @Override
    public final String toString() {
        MutableStateFlow userIdentifier = this.identifier;
        // The value is cast to String, so a non-String value throws ClassCastException.
        return FieldAppender.join("UserIdentifier(", (String) userIdentifier.getValue(), ")");
    }
}
