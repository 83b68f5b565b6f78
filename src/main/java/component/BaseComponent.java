package component;

/**
 * The root of the SDK's component interfaces: what every component of the chat and video clients
 * is, before the entry points it adds.
 */
public interface BaseComponent {
}
