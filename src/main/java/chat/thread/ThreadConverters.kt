package chat.thread

import chat.flow.ListAdapters

/** The JSON converters the thread insert writes its id lists (Y) and its reads (Z) with. */
class ThreadConverters(@JvmField val moshi: ListAdapters)
