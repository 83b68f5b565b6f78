/*
 * Stands in for the enum switch map that the decompiled when-expressions read under a shrunk name.
 */
package util

/**
 * Kotlin's own when-mappings number the cases from 1 instead.
 */
object EnumCodes {
    /**
     * The switch case of a stored enum [code]. The codes stored are the enum's ordinals, so each
     * code is its own case.
     */
    fun ordinal(code: Int): Int = code
}
