package token

import push.PushModule

/** Stands in for the analytics SDK's log line of a failed push token registration, under its renamed name. */
class TokenLogMessage(private val handler: PushModule) : () -> Any {

    override fun invoke(): Any = "PushBase_TokenHandler processToken() : "
}
