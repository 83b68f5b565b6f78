package chat.thread

import chat.flow.ListAdapters

/** The JSON converter the thread-order insert writes the ordered thread ids with ([moshi]'s Y). */
class ThreadOrderConverters(@JvmField val moshi: ListAdapters)
