package call.state;

import serialization.Serializer;

public final class CallStateCompanion {

    /**
     * Every call returns the same shared CallStateSerializer.INSTANCE.
     */
    public Serializer serializer() {
        return CallStateSerializer.INSTANCE;
    }
}
