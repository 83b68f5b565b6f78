package flow

import kotlinx.coroutines.flow.Flow

/** Stands in for the bundled kotlinx.coroutines Flow under its renamed name, of any value type. */
typealias DataFlow = Flow<*>
