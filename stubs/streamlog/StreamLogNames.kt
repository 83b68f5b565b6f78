package streamlog

/*
 * The served Stream Log types under the renamed names the video socket branch of
 * app.support2.ChatCampaignStore uses.
 */

/** The served io.getstream.log.Priority. */
typealias LogPriority = io.getstream.log.Priority

/** The served io.getstream.log.TaggedLogger. */
typealias TaggedLogger = io.getstream.log.TaggedLogger

/** The logger's tag ([TaggedLoggerAccess.tag]). */
val io.getstream.log.TaggedLogger.tag: String get() = TaggedLoggerAccess.tag(this)

/** The logger it writes to ([TaggedLoggerAccess.delegate]). */
val io.getstream.log.TaggedLogger.delegate: io.getstream.log.StreamLogger get() = TaggedLoggerAccess.delegate(this)

/** Which priorities and tags it writes ([TaggedLoggerAccess.validator]). */
val io.getstream.log.TaggedLogger.validator: io.getstream.log.IsLoggableValidator get() = TaggedLoggerAccess.validator(this)
