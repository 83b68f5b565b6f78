package records

/** Stands in for the analytics SDK's stored form of a user attribute under a renamed name: its [name] and its [value] as text. */
class AttributeRecord(val name: String, val value: String)
