/*
 * Stands in for the analytics SDK's app process lifecycle observer under its renamed name; nothing
 * in the tree shows what it records, so it records nothing.
 */
package app.lifecycle.tracking

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import core.model.serializers.SdkInstance

/** Observes the app process moving to and from the foreground for [sdkInstance]. */
class ProcessLifecycleTracker(private val context: Context, private val sdkInstance: SdkInstance) : DefaultLifecycleObserver
