package scroll;

/**
 * The traverse key that every {@link ProviderNode} gives, so that a traversal finds the provider
 * nodes above or below a node as one kind. It holds nothing: only its identity is compared.
 */
public final class ErrorContent {
}
