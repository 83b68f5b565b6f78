/*
 * Stand-in for Hilt's application-context module under a renamed name: it carries the
 * Application context that the app component builds every binding from.
 */
package modules

import android.content.Context

class AppDependencies(val context: Context)
