package constants

import names.ClassIdentifier
import names.Identifier

/*
 * Stand-ins for kotlin-reflect's constant values of annotation arguments, as the binary-class
 * annotation visitor in chat.offline.UserConverters records them. kotlin-reflect's own classes
 * take the compiler's name types, not the names.* stand-ins that the visitor passes.
 */

/** An enum entry argument: [enumEntryName] of the enum class [enumClassId]. */
data class EnumConstant(val enumClassId: ClassIdentifier, val enumEntryName: Identifier)

/** A class-literal argument; [value] says which class, e.g. a [NormalClassValue]. */
data class ClassConstant(val value: Any)

/** A class literal that names a class by its id, as written in the annotation. */
data class NormalClassValue(val literal: ClassLiteral)
