package components

import com.google.firebase.components.ComponentRegistrar

/**
 * Stands in for Firebase's component description under its renamed name (the library keeps its
 * constructor private): its [name], the interfaces it provides, what it depends on, how eagerly
 * it is made, its [type], the [factory] that makes it and the events it publishes.
 */
class ComponentSpec(
    val name: String?,
    val providedInterfaces: Set<Any>,
    val dependencies: Set<Any>,
    val instantiation: Int,
    val type: Int,
    val factory: Any,
    val publishedEvents: Set<Any>,
)

/** Stands in for Firebase's processor of a registrar's components under its renamed name. */
interface RegistrarProcessor {
    /** The components of [registrar], as the processor hands them on. */
    fun getComponents(registrar: ComponentRegistrar): List<*>
}
