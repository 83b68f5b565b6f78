package app.call.ui

/**
 * The audio waveform's seek helpers. A drag or tap on the waveform reports a pointer position;
 * the waveform's callbacks turn it into playback progress with [toProgress].
 */
object WaveformComposables {

    /**
     * The progress (0..1) of a pointer at packed offset [position] (x in the upper 32 bits, as
     * Compose packs an Offset) across a waveform [width] pixels wide. A waveform not yet measured
     * (width 0) is at the start.
     */
    @JvmStatic
    fun toProgress(width: Float, position: Long): Float {
        if (width <= 0f) return 0f
        val x = Float.fromBits((position ushr 32).toInt())
        return (x / width).coerceIn(0f, 1f)
    }
}
