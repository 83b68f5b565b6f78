/*
 * Keeps one process-wide, volatile reference to the active CallSessionCompanion and a singleton
 * whose getInstance fails fast when no instance has been set.
 */
package app.call.member;

public final class CallSession2 {
    public static volatile CallSessionCompanion currentInstance = null;

    public static final CallSession2 INSTANCE = new CallSession2();

    // State flow seeded with whatever instance is set when this class is initialised.
    public static final kotlinx.coroutines.flow.MutableStateFlow instanceFlow = Ai.t_2.c(currentInstance);

    /**
     * Reads the volatile field once into a local, so the null check and the returned value are the
     * same reference even if another thread swaps the field in between.
     */
    public static CallSessionCompanion getInstance() {
        final CallSessionCompanion callSessionCompanion = currentInstance;
        if (callSessionCompanion == null) {
            throw new IllegalStateException("StreamVideoBuilder.build() must be called before obtaining StreamVideo instance.");
        }
        return callSessionCompanion;
    }
}
