/*
 * Keeps the one static volatile slot through which flag reads find the running engine.
 */
package app.measurement;

/**
 * Where the analytics flags are read from. Until an engine registers here, every flag reads as
 * its default (see FlagValue.resolve).
 */
public final class FlagRegistry {
    /** The engine whose flags are read; null while none runs. */
    public static volatile MeasurementContext registry;

    private FlagRegistry() {
    }
}
