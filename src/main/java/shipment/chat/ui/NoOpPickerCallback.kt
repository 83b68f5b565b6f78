package shipment.chat.ui

/** No-op callback for the attachment picker. */
class NoOpPickerCallback : (Int, wc.c_2) -> Unit {
    /**
     * Ignores both arguments.
     */
    override fun invoke(index: Int, state: wc.c_2) {}

    companion object {
        /**
         * One shared instance, since the callback holds no state.
         */
        val NO_OP = NoOpPickerCallback()
    }
}
