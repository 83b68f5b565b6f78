package app.reflect

import java.lang.reflect.Field

/** Reads one member of a message class through its reflected [field]. */
class FieldAccessor(val field: Field)
