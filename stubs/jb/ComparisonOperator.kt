package jb

/**
 * Stands in for the chat SDK's paging direction under its obfuscated name: how a page of messages
 * is taken relative to a given message (after it, from it on, before it, up to it, or around it).
 * The switch map in app.support.ComparisonOperatorSwitchMap takes five constants.
 */
enum class ComparisonOperator {
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL,
    LESS_THAN,
    LESS_THAN_OR_EQUAL,
    AROUND,
}
