package app.datetime.serializers

import kotlinx.serialization.SerializationException

/**
 * Stands in for kotlinx-serialization's UnknownFieldException, which is internal to the library:
 * a decoder gave an element index that the descriptor doesn't have.
 */
internal class UnknownFieldException(index: Int) :
    SerializationException("An unknown field for index $index")
