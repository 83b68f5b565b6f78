// Plain stand-in for the measurement SDK's shrunk checks that chat.flow.TransactionCallable's case 15 calls; nothing in the tree shows what they check.
package app.measurement

/** The checks case 15 runs on an entity before preparing it. */
object MeasurementChecks {
    /** Accepts [entity]; nothing shows a rule to apply. */
    @JvmStatic
    fun validate(entity: ReplyMessageInnerEntity?) {}
}
