package adapters

import definitions.Definition
import paramsets.ParameterSet
import scoped.ScopedComponent

/**
 * Plain stand-in for the factory of a scope registry's indexed instances, as the scope branch of
 * app.support2.ChatCampaignStore calls it; nothing in the tree shows the library behind it.
 */
fun interface ScopedFactory {
    /** Makes the instance of [definition] with [parameters], registered in [list]. */
    fun create(definition: Definition, parameters: ParameterSet, list: List<*>): ScopedComponent
}
