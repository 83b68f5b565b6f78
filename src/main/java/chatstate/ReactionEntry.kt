package chatstate

/**
 * One reaction that the message's reaction picker offers. The picker's callbacks take it along
 * but read nothing of it, so it carries no fields.
 */
class ReactionEntry
