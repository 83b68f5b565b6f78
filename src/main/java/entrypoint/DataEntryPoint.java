package entrypoint;

/**
 * The data entry point of a component: a component that implements it offers its data
 * pieces to whoever holds the component.
 */
public interface DataEntryPoint {
}
