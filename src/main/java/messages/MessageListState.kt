package messages

import java.util.Date

/**
 * What a message list shows: only messages created after [startDate], or all of them when it is
 * null (the user cleared the history up to that point).
 */
class MessageListState(val startDate: Date?)
