/*
 * Base of the engine parts: each holds the one shared context object it is built with and gets a
 * start hook.
 */
package core;

/**
 * A part of the measurement engine: it keeps the state that the engine's parts share
 * ({@link #context}) and is started along with the engine.
 */
public abstract class BaseComponent {
    /** The engine's shared state; each engine casts it to its own context type. */
    public final Object context;

    public BaseComponent(Object context) {
        // Final and set once, so every part built with the same object sees the same shared state.
        this.context = context;
    }

    /** Called when the engine starts; a part with nothing to start leaves it as it is. */
    public void onStart() {
    }
}
