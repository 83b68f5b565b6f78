package T1

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/**
 * Stands in for the obfuscated name of androidx's NotificationCompat.Action: an action button
 * with its icon, title and intent, in the order the bundled code passes them.
 */
class m_2(icon: Int, intent: PendingIntent?, title: CharSequence?) : NotificationCompat.Action(icon, title, intent)
