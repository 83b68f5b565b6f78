package records

/**
 * A row of the table that [RecordDao] keeps. Its columns are bound by the DAO's insert adapter
 * alone, so the row type carries no members of its own here.
 */
abstract class RecordEntity
