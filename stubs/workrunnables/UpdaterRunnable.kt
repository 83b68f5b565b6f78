/* The task of WorkManager's WorkForegroundUpdater.setForegroundAsync under the name its renamed foreground job uses. */
package workrunnables

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.generationalId
import app.work.ComponentHolder2
import java.util.UUID

/**
 * Moves the running work [id] into the foreground with [foregroundInfo] and tells the foreground
 * service to show its notification. Work that is gone or already finished fails, as a worker must
 * ask for the foreground before it returns its result. [kind] is the variant tag its creator
 * passes.
 */
class UpdaterRunnable(
    private val updater: ComponentHolder2,
    private val id: UUID,
    private val foregroundInfo: ForegroundInfo,
    private val context: Context,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val workSpecId = id.toString()
        val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
        if (workSpec == null || workSpec.state.isFinished) {
            throw IllegalStateException("Work $workSpecId has no running work spec to move into the foreground")
        }
        updater.foregroundProcessor.startForeground(workSpecId, foregroundInfo)
        context.startService(
            SystemForegroundDispatcher.createNotifyIntent(context, workSpec.generationalId(), foregroundInfo)
        )
        return null
    }
}
