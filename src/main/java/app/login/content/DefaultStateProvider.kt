/*
 * Supplies a LongValue that wraps a room transaction created with both arguments zero.
 */
package app.login.content

import app.call.ui.RoomTransactions
import values.LongValue

class DefaultStateProvider : () -> LongValue {
    override fun invoke(): LongValue {
        return LongValue(RoomTransactions.newRoomTransaction(0, 0))
    }

    companion object {
        /**
         * One shared instance, reusable wherever this provider is expected.
         */
        val Instance: DefaultStateProvider = DefaultStateProvider()
    }
}
