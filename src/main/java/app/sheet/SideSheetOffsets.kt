/*
 * Computes side sheet positions from fields of a SideSheetBehavior, with edge 0 using one set of
 * formulas and every other edge the mirrored set. The companion holds a separate helper that calls
 * a reload callback when an image load failed with an HTTP 504 while the chat connection is up.
 */
package app.sheet

import android.view.View
import app.chat.compose2.Failure
import app.chat.compose2.ImageResult
import coil.network.HttpException
import com.google.android.material.sidesheet.SideSheetBehavior
import io.getstream.chat.android.models.ConnectionState

class SideSheetOffsets(
    val behavior: SideSheetBehavior<*>,
    val edge: Int,
) {

    val expandedOffset
        get() = when(edge) {
            0 -> {
                // Clamped at 0 so the offset is never negative; for example, n = -30 and o = 10
                // gives max(0, -20) = 0.
                maxOf(0, behavior.n + behavior.o)
            }
            else -> {
                maxOf(0, behavior.m - behavior.l - behavior.o)
            }
        }

    val slideOffset
        get() = when(edge) {
                0 -> -behavior.l - behavior.o
                else -> behavior.m
            }

    fun getViewOffset(view: View) = when(edge) {
            0 -> {
                view.right + behavior.o
            }
            else -> {
                view.left - behavior.o
            }
        }

    companion object {
        @JvmStatic
        fun reloadOnGatewayTimeout(
            owner: Any?,
            connectionState: ConnectionState,
            coilImageState: ImageResult,
            onReload: () -> Unit,
        ) {
            // All three conditions must hold, so a null owner or any state other than Connected
            // skips the reload.
            if (owner != null && connectionState is ConnectionState.Connected && coilImageState is Failure) {
                val exception = when(val exception = coilImageState.reason) {
                    is HttpException -> {
                        exception
                    }
                    else -> null
                }
                // 504 Gateway Timeout
                if (exception?.response?.code == 504) {
                    onReload()
                }
            }
        }
    }
}
