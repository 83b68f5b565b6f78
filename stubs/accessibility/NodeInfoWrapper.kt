package accessibility

import android.view.accessibility.AccessibilityNodeInfo

/** Stands in for AndroidX's AccessibilityNodeInfoCompat under its renamed name: the wrapped [info]. */
class NodeInfoWrapper(val info: AccessibilityNodeInfo)
