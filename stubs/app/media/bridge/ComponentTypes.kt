package app.media.bridge

/*
 * Stand-ins for the component-registry types of the bundled library whose registry constructor
 * R8 merged into CompositeDelegate (kind 0): each registered component carries one value, stored
 * under the ComponentKey class.
 */

/** One registered component and the value it provides. */
class RegisteredComponent(@JvmField val value: Any?)

/** The key class that component values are stored under. */
class ComponentKey
