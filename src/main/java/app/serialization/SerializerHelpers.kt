package app.serialization

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import builtins.CollectionSerializer
import builtins.NullableSerializer
import builtins.WrappingSerializer
import descriptorimpl.ScopeOwnerImpl
import descriptors.ScopeOwner
import dialog.style.ButtonState
import lookup.LookupLocation
import lookup.LookupTracker
import names.Name
import serializer.Serializer

/**
 * The second argument is fixed at 0 for list serializers.
 */
public fun listSerializer(elementSerializer: Serializer): CollectionSerializer =
    CollectionSerializer(elementSerializer, 0)

public fun wrapSerializer(elementSerializer: Serializer): WrappingSerializer =
    WrappingSerializer(elementSerializer)

/**
 * Returns this serializer if its descriptor is already nullable, else a nullable wrapper of it.
 */
public fun Serializer.makeNullable(): Serializer = if (descriptor.isNullable) {
    this
} else {
    NullableSerializer(this)
}

/**
 * Only resolves the owner's name and the looked-up name; nothing is recorded.
 */
public fun LookupTracker.reportScope(
    from: LookupLocation,
    scopeOwner: ScopeOwner,
    name: Name,
) {
    (scopeOwner as ScopeOwnerImpl).fqName.compute()
    // Both names are computed and then discarded, so the tracker and the location are never read.
    name.asString()
}

/**
 * Maps the [enabled] flag and the press state of [interactionSource] to a [ButtonState].
 */
@Composable
public fun rememberButtonState(
    interactionSource: InteractionSource,
    enabled: Boolean,
): ButtonState {
    val isPressed by interactionSource.collectIsPressedAsState()
    // The order matters: disabled wins over pressed, so PRESSED is returned only while the button
    // is enabled. An enabled, unpressed button gives ENABLED.
    return when {
        !enabled -> {
            ButtonState.DISABLED
        }
        isPressed -> {
            ButtonState.PRESSED
        }
        else -> ButtonState.ENABLED
    }
}
