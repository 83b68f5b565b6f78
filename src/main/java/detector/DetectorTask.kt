package detector

import mltask.BaseTask

/** A detector's task, run on a detection input inside a trace section. */
class DetectorTask(processor: Processor) : BaseTask(processor)
