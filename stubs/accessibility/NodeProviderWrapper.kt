// Stands in for the bundled AndroidX core library's platform providers behind AccessibilityNodeProviderCompat
// (the library keeps them private): each hands the platform's calls on to the compat provider it wraps.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.bridge2.DelegatingListAdapter

/**
 * The platform node provider for a compat provider ([compat], a [DelegatingListAdapter] of the
 * node-provider kind): node creation, actions and focus search go to [compat].
 */
open class NodeProviderWrapper(@JvmField val compat: DelegatingListAdapter) : AccessibilityNodeProvider() {

    /**
     * Text search is not passed on in this stub, so the platform's
     * findAccessibilityNodeInfosByText gives null, unlike the androidx providers, which hand it to
     * the compat provider.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createNodeInfo(virtualViewId)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performAction(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? =
        compat.findFocusedNode(focus)?.unwrap()
}

/**
 * The API 26 variant of [NodeProviderWrapper]: it also hands extra-data requests on to [compat].
 */
class NodeProviderWrapperO(compat: DelegatingListAdapter) : NodeProviderWrapper(compat) {

    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?,
    ) {
        compat.addExtraData(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
