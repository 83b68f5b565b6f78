package interop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/*
 * Stand-ins for Compose UI's Android-view interop under the renamed names the merged dispatch
 * lambda (app.core.lambdas.DispatchLambda, kind 11) removes from the host.
 */

/** The view group that holds one embedded Android view in the composition. */
class InteropView(context: Context) : FrameLayout(context)

/** What a layout node keeps of the embedded [view] it shows. */
class InteropHolder(val view: View)
