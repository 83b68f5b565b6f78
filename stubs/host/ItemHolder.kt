package host

/**
 * Stands in for a bundled holder whose item a dispatch runnable brings up to date later, through
 * the static [update].
 */
interface ItemHolder {
    /** Brings the held item up to date. */
    fun update()

    companion object {
        /** Brings [holder]'s item up to date. */
        @JvmStatic
        fun update(holder: ItemHolder) {
            holder.update()
        }
    }
}
