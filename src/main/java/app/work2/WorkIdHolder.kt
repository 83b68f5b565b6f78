/*
 * Wraps one Copy value as a read-only id with no behavior.
 */
package app.work2

import app.core2.Copy

class WorkIdHolder(val id: Copy)
