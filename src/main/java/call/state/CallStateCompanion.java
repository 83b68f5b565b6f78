/*
 * Returns the CallStateSerializer singleton on every serializer() call rather than building a new
 * serializer.
 */
package call.state;

import kotlinx.serialization.KSerializer;

public final class CallStateCompanion {

    public KSerializer serializer() {
        return CallStateSerializer.INSTANCE;
    }
}
