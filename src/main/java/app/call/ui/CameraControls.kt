/*
 * Builds Compose camera overlay bars: a transparent row pinned to the top and a black row pinned
 * to the bottom of the enclosing Box, each empty unless the state is CameraUiStateReady. The top
 * row calls TorchToggleButton and the bottom row calls TorchControlsOverlay. Both read torch state
 * as observed Compose state and call enableTorch with the opposite value, while other buttons just
 * forward onClick. The companion also holds string parsers that return null instead of throwing.
 */
package app.call.ui

import androidx.camera.core.TorchState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Camera
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.camera.CameraUiState
import app.camera.CameraUiStateReady

/**
 * Subclasses supply only title; all composables and parsers live in the companion, and their
 * RowScope or BoxScope receivers limit them to layouts where align is available.
 */
abstract class CameraControls {

    abstract val title: String

    companion object {

        /*
        * This method allows to control the camera provider's torch, allowing the torch to turn off and on
        * */
        @Composable
        fun RowScope.TorchControlsOverlay(
            cameraUiState: CameraUiStateReady,
            onClick: () -> Unit,
            content: @Composable () -> Unit,
        ) {
            val camera = cameraUiState.state
            // The initial 0 is not TorchState.ON, so until the LiveData emits, the off icon shows
            // and a tap requests the torch on.
            val torchState = camera.torchState.observeAsState(0)

            // The handler reads the observed value at tap time, so each tap requests the opposite
            // of the last observed state.
            IconButton(
                onClick = { camera.enableTorch(torchState.value != TorchState.ON) },
                modifier = Modifier.align(Alignment.CenterVertically),
            ) {
                Icon(
                    imageVector = if (torchState.value == TorchState.ON) Icons.Filled.FlashOn else Icons.Filled.FlashOff,
                    contentDescription = null,
                )
            }

            // Caller content sits between the torch and capture buttons; SpaceBetween in
            // CameraControlsRow spreads the three across the bar.
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                content()
            }

            Button(
                onClick = onClick,
                modifier = Modifier
                    .background(Color.Transparent, RectangleShape)
                    .align(Alignment.CenterVertically),
            ) {
                Icon(imageVector = Icons.Filled.PhotoCamera, contentDescription = null)
            }
        }

        @Composable
        fun RowScope.TorchToggleButton(
            cameraUiState: CameraUiStateReady,
            onClick: () -> Unit,
        ) {
            val camera = cameraUiState.state
            val torchState = camera.torchState.observeAsState(0)

            // This button only forwards onClick and does not touch the torch.
            IconButton(
                onClick = onClick,
                modifier = Modifier.align(Alignment.CenterVertically).size(72.dp),
            ) {
                Icon(imageVector = Icons.Filled.Camera, contentDescription = null)
            }

            // Used only for the icon; the click handler below re-reads torchState when tapped.
            val isTorchOn = torchState.value == TorchState.ON

            IconButton(
                onClick = { camera.enableTorch(torchState.value != TorchState.ON) },
                modifier = Modifier.align(Alignment.CenterVertically).size(72.dp),
            ) {
                Icon(
                    imageVector = if (isTorchOn) Icons.Filled.FlashOn else Icons.Filled.FlashOff,
                    contentDescription = null,
                )
            }
        }

        /**
         *  CameraControlsColumn
         *  This Row places the camera controls across the top of the enclosing Box
         * */

        @Composable
        fun BoxScope.CameraControlsColumn(
            cameraUiState: CameraUiState,
            onClick: () -> Unit,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .background(Color.Transparent, RectangleShape),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Any other CameraUiState leaves the row empty, so no controls show until the
                // camera is ready.
                if (cameraUiState is CameraUiStateReady) {
                    TorchToggleButton(cameraUiState = cameraUiState, onClick = onClick)
                }
            }
        }

        /**
         *  CameraControlsRow
         *  This Row allows to place camera controls horizontally
         * */

        @Composable
        fun BoxScope.CameraControlsRow(
            cameraUiState: CameraUiState,
            onClick: () -> Unit,
            content: @Composable () -> Unit,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Color.Black, RectangleShape),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (cameraUiState is CameraUiStateReady) {
                    TorchControlsOverlay(cameraUiState, onClick, content)
                }
            }
        }

        /**
         * Accepts decimal digits with one optional leading plus; empty input, a lone plus, a minus
         * or any other non-digit yield null. Character.digit also accepts non-ASCII Unicode
         * decimal digits. Example: "+42" gives 42u.
         */
        public fun String.parseUIntOrNull(): UInt? {
            val start: Int
            val length = length
            if (length == 0) return null

            val firstChar = this[0]
            // Signs sort below '0', so only this branch sees them; characters at or above '0' are
            // checked in the loop.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            // Bound safe for any radix; widened once to UInt.MAX_VALUE / 10 when exceeded
            val limitForMaxRadix = 119304647u
            var limitBeforeMul = limitForMaxRadix
            var result = 0u
            for (index in start until length) {
                val digit = Character.digit(this[index].code, 10)
                if (digit < 0) return null
                // The bound widens once to UInt.MAX_VALUE / 10, so multiplying by ten never wraps.
                // For "4294967296", result is 429496729 after nine digits, exceeding the first
                // bound but passing the widened one.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toUInt()
                // Only the addition can wrap, and a wrapped sum is smaller than its operand:
                // 4294967290 + 6 wraps to 0, so null is returned.
                if (result < beforeAdding) return null
            }
            return result
        }

        /**
         * Same algorithm with ULong bounds, so "18446744073709551615" parses and one more than
         * that returns null.
         */
        public fun String.parseULongOrNull(): ULong? {
            val start: Int
            val length = length
            if (length == 0) return null

            val firstChar = this[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            // Bound safe for any radix; widened once to ULong.MAX_VALUE / 10 when exceeded
            val limitForMaxRadix = 512409557603043100uL
            var limitBeforeMul = limitForMaxRadix
            var result = 0uL
            for (index in start until length) {
                val digit = Character.digit(this[index].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10uL
                // The UInt digit widens to ULong; the next check catches a wrapped sum.
                result = beforeAdding + digit.toUInt()
                if (result < beforeAdding) return null
            }
            return result
        }
    }
}
