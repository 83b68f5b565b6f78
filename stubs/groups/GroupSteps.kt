package groups

import androidx.compose.runtime.Composer

/** Stands in for a compiled composable's group switch under the renamed name the drag handle calls. */
object GroupSteps {
    /**
     * Ends the current replaceable group, opens the next one under [key] and reads its remembered
     * slot; when [invalid], the slot reads as empty so that the caller writes it again.
     */
    fun switchGroupAndRead(key: Int, composer: Composer, invalid: Boolean): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        val value = composer.rememberedValue()
        return if (invalid) Composer.Empty else value
    }
}
