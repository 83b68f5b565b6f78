package items

/**
 * A row of the table that [ItemDao] keeps. Its columns are bound by the DAO's insert adapter
 * alone, so the row type carries no members of its own here.
 */
abstract class ItemEntity
