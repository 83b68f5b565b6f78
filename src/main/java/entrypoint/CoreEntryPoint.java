package entrypoint;

/**
 * The core entry point of a component: a component that implements it offers its core
 * pieces to whoever holds the component.
 */
public interface CoreEntryPoint {
}
