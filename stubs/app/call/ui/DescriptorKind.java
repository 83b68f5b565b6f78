package app.call.ui;

/**
 * Stands in for kotlinx-serialization's {@code SerialKind} (a sealed class Java can't extend),
 * the base of the kinds in app.types. As in the library, a kind prints as its class's name.
 */
public abstract class DescriptorKind {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
