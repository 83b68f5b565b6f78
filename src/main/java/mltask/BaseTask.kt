/*
 * Pairs a detection task with the single processor it hands each input to.
 */
package mltask

import image.DetectionInput

/** A detection task: its [processor] turns one input into the list of things found. */
abstract class BaseTask(@JvmField val processor: Processor) {

    /** Runs a detection on one input. */
    fun interface Processor {
        fun process(input: DetectionInput): List<*>
    }
}
