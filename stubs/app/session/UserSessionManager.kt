package app.session

import app.instance.InstanceMeta
import sdk.logging.Logger2

/**
 * Stands in for a MoEngage instance's session holder under its renamed name: the [logger] and
 * [instanceMeta] it was built with. The storage reset builds one before it deletes the database.
 */
class UserSessionManager(val logger: Logger2, val instanceMeta: InstanceMeta)
