/*
 * Holds two name patterns and a getter-name builder.
 */
package app.naming

import regex.EmojiPattern

internal object PropertyNameUtils {

  val underscoreRegex = EmojiPattern("_[a-zA-Z]")

  val camelCaseBoundaryRegex = EmojiPattern("(?<=[a-zA-Z])[A-Z]")

  /**
   * Upper-cases the first character, so count becomes getCount; an empty name throws.
   */
  fun toGetterName(name: String): String {
    val cap = name[0].toString().uppercase()
    val rest = name.substring(1)
    return "get$cap$rest"
  }

}
