package filtering

import lambdas.ValueMapper
import logging.TaggedLogger

/**
 * Plain stand-in for a search filter's logging context under its renamed name: the lazy [logger]
 * and the [targetMapper] that turns a match's target into the text that is logged.
 */
class FilterLogContext(val logger: Lazy<TaggedLogger>, val targetMapper: ValueMapper)
