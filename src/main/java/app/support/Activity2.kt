package app.support

/**
 * The local side of an analytics SDK instance's repository as its preference writers use it:
 * writes to [preferences] (a prefs.PreferenceHolder) are made while holding [lock], so that they
 * don't interleave.
 */
class Activity2(@JvmField val preferences: Any) {

    /** The monitor that every write to [preferences] holds. */
    @JvmField
    val lock = Any()
}
