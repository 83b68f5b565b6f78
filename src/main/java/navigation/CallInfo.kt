package navigation

/** The terms chat that the terms screen shows, under the name its restart lambda imports. */
typealias CallInfo = com.renbevan.apo.data.model.TncChatModel
