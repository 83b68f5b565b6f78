package streamlog;

import io.getstream.log.IsLoggableValidator;
import io.getstream.log.StreamLogger;
import io.getstream.log.TaggedLogger;

/**
 * Reaches the parts of Stream Log's TaggedLogger (tag, delegate, validator) that the library
 * keeps for its inline logging functions; Java sees them as plain getters. The video socket
 * branch of app.support2.ChatCampaignStore logs through them as those functions do.
 */
public final class TaggedLoggerAccess {
    private TaggedLoggerAccess() {
    }

    /** The tag [logger] writes under. */
    public static String tag(TaggedLogger logger) {
        return logger.getTag();
    }

    /** The logger that [logger] writes to. */
    public static StreamLogger delegate(TaggedLogger logger) {
        return logger.getDelegate();
    }

    /** The check of which priorities and tags [logger] writes. */
    public static IsLoggableValidator validator(TaggedLogger logger) {
        return logger.getValidator();
    }
}
