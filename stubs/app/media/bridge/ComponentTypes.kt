package app.media.bridge

/*
 * Stand-in for the component-registry type of the bundled library whose registry constructor
 * R8 merged into CompositeDelegate (kind 0): each registered component carries one value, stored
 * under the component's key.
 */

/** One registered component: the key it is registered under and the value it provides. */
class RegisteredComponent(@JvmField val key: Any, @JvmField val value: Any?)
