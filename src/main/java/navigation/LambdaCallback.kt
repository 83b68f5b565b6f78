package navigation

/**
 * A callback object around a plain function, so that a lambda can be registered where a
 * dispatcher keeps callback objects.
 */
class LambdaCallback(val block: (Any) -> Unit)
