package entrypoint;

/**
 * The UI entry point of a component: a component that implements it offers its UI
 * pieces to whoever holds the component.
 */
public interface UiEntryPoint {
}
