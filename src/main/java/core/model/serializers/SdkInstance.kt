package core.model.serializers

import com.moengage.core.internal.initialisation.InitConfig
import core.task.TaskHandler
import org.json.JSONObject
import java.util.Collections

/**
 * One analytics SDK instance, as the instance registry (app.push.Analytics) holds it: the init
 * config it was started with, and the task handler its background work runs on. Open, so the SDK
 * core that the app builds at start-up can register as one.
 */
open class SdkInstance(val initConfig: InitConfig) {

    val taskHandler: TaskHandler = TaskHandler()

    /**
     * Events tracked for this instance that wait to be sent, oldest first. Synchronized, as
     * tracking runs on the task handler's thread while others may read the batch.
     */
    val pendingEvents: MutableList<JSONObject> = Collections.synchronizedList(ArrayList())
}
