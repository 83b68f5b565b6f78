/*
 * Lays out the tiles of a video call by participant count, and also offers reflection helpers for
 * collection, map and wildcard types plus small geometry conversions. ParticipantGrid picks a
 * single tile, one row, two weighted rows via gridModeUpsideDown, or a one-row lazy grid, and
 * hands each tile to the supplied ParticipantAction. It adds a floating overlay for two or three
 * participants. The reflection helpers build on each other: rawType feeds collectionElementType,
 * and typesEqual compares types structurally.
 */
package app.call.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import app.call.member.CallState
import app.call.member.ListEntry
import app.callbacks.Function5Action
import app.callbacks.ParticipantAction
import app.theme.ThemeDefaults.dimens as LocalStreamDimens
import app.theme.ThemeDefaults
import androidx.compose.ui.unit.dp
import Ja.Z
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Properties
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Renders the video call grid, adapting layout based on participant count.
 */
@Composable
fun ParticipantGrid(
    call: CallState,
    activeParticipant: ListEntry?,
    callParticipants: List<ListEntry>,
    modifier: Modifier,
    offsets: Long,
    colors: ChatColorProvider = DefaultChatColorProvider(),
    secondaryStyleBlock: ParticipantAction = ParticipantAction.Default,
    overlayStatus: Function5Action? = null
) {
    // The active participant's speaking flow is read with a false default; with no active
    // participant a plain false state stands in. A tile is marked through copyWithOptions only
    // when this is true and the tile's id matches the active participant.
    val showFullscreenWeb by activeParticipant?.speaking?.let { flow ->
        rememberLifecycleValue(flow, defaultValue = false)
    } ?: remember { mutableStateOf(false) }

    // The remote participant list is observed separately from callParticipants, and the one- and
    // three-tile branches draw from it instead of from callParticipants.
    val keepAliveGridModeCoupler by rememberLifecycleState(call.state.remoteParticipants)
    val gridSpacing = LocalStreamDimens.current.spacingM.dp

    // This padded modifier is handed to each tile, so the spacing sits around every tile rather
    // than around the whole grid.
    val gridContainerModifier = modifier.padding(gridSpacing)

    // Counts 1 to 6 get fixed layouts; 0 and anything above 6 fall through to the lazy grid.
    when (callParticipants.size) {
        1, 2 -> {
            // The first remote participant is preferred; callParticipants.first() cannot throw
            // here because this branch only runs for a size of 1 or 2.
            val remoteParticipant = keepAliveGridModeCoupler.firstOrNull() ?: callParticipants.first()
            val overlayOffsetShape = (showFullscreenWeb && activeParticipant?.id == remoteParticipant.id)
            secondaryStyleBlock.invoke(
                modifier = gridContainerModifier.fillMaxSize(),
                callState = call,
                item = remoteParticipant,
                participantStyle = colors.copyWithOptions(overlayOffsetShape),
            )
        }

        3 -> {
            // With three participants this is 1f / 3, and each tile shown in the row gets this
            // weight.
            val columnWeight = 1f / callParticipants.size // 0.33f for 3
            Row(modifier = modifier) {
                // Only the first two remote participants (size minus one) are drawn in this row.
                keepAliveGridModeCoupler.take(callParticipants.size - 1).forEach { remoteParticipant ->
                    val overlayOffsetShape =
                        (showFullscreenWeb && activeParticipant?.id == remoteParticipant.id)
                    secondaryStyleBlock.invoke(
                        modifier = gridContainerModifier.fillMaxSize().weight(columnWeight),
                        callState = call,
                        item = remoteParticipant,
                        participantStyle = colors.copyWithOptions(overlayOffsetShape),
                    )
                }
            }
        }

        4 -> {
            Column(modifier = modifier) {
                // The top row takes participants 0 and 1; its column count defaults to its own
                // size of 2.
                gridModeUpsideDown(
                    modifier = Modifier.weight(1f),
                    participants = callParticipants.take(2),
                    secondaryStyleBlock = secondaryStyleBlock,
                    itemModifier = gridContainerModifier,
                    callState = call,
                    colorProvider = colors,
                    activeItem = activeParticipant,
                )
                // takeLast(2) on a list of four yields participants 2 and 3, so the two rows never
                // overlap.
                gridModeUpsideDown(
                    modifier = Modifier.weight(1f),
                    participants = callParticipants.takeLast(2),
                    secondaryStyleBlock = secondaryStyleBlock,
                    itemModifier = gridContainerModifier,
                    callState = call,
                    colorProvider = colors,
                    activeItem = activeParticipant,
                    columns = 2,
                )
            }
        }

        5, 6 -> {
            // Five participants: three on top, two below; six: three in each row
            val (topCount, bottomCount) = if (callParticipants.size == 5) Pair(3, 2) else Pair(3, 3)
            Column(modifier = modifier) {
                gridModeUpsideDown(
                    modifier = Modifier.weight(1f),
                    participants = callParticipants.take(topCount),
                    secondaryStyleBlock = secondaryStyleBlock,
                    itemModifier = gridContainerModifier,
                    callState = call,
                    colorProvider = colors,
                    activeItem = activeParticipant,
                )
                // The bottom row is sized to topCount columns, so with five participants one
                // Spacer fills the third slot and the two tiles keep the same width as the three
                // above.
                gridModeUpsideDown(
                    modifier = Modifier.weight(1f),
                    participants = callParticipants.takeLast(bottomCount),
                    secondaryStyleBlock = secondaryStyleBlock,
                    itemModifier = gridContainerModifier,
                    callState = call,
                    colorProvider = colors,
                    activeItem = activeParticipant,
                    columns = topCount,
                )
            }
        }

        else -> {
            // A single fixed row makes the grid scroll sideways; an empty list renders an empty
            // grid.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(1),
                    modifier = Modifier.fillMaxSize()
                ) {
                    items(items = callParticipants) { remote ->
                        val isActive = showFullscreenWeb && activeParticipant?.id == remote.id
                        // Lazy items receive the padded modifier without a weight, so tile width
                        // comes from the tile itself.
                        secondaryStyleBlock.invoke(
                            modifier = gridContainerModifier,
                            callState = call,
                            item = remote,
                            participantStyle = colors.copyWithOptions(isActive),
                        )
                    }
                }
            }
        }
    }

    // Floating overlay for two or three participants
    if (callParticipants.size in 2..3) {
        // The local participant is observed only while two or three participants are shown.
        val keepAliveGridModeRemote by rememberLifecycleState(call.state.localParticipant)
        // The default overlay needs a local participant. In preview inspection a supplied overlay
        // is drawn without one.
        if (keepAliveGridModeRemote != null || LocalInspectionMode.current) {
            // A caller-supplied overlay takes precedence and gets a bare Modifier plus the offsets
            // value; the default StatusOverlay is used only when a local participant exists.
            if (overlayStatus != null) {
                overlayStatus.invoke(Modifier, call, offsets)
            } else {
                keepAliveGridModeRemote?.let { local ->
                    StatusOverlay(call, local, callParticipants, offsets, colors)
                }
            }
        }
    }
}

/**
 * Renders one row of participant videos with equal weights, padded with spacers up to [columns].
 */
@Composable
private fun gridModeUpsideDown(
    modifier: Modifier,
    participants: List<ListEntry>,
    secondaryStyleBlock: ParticipantAction,
    itemModifier: Modifier,
    callState: CallState,
    colorProvider: ChatColorProvider,
    activeItem: ListEntry?,
    columns: Int = participants.size,
) {
    // Each row collects the speaking flow itself, so the highlight check uses the same rule as in
    // ParticipantGrid.
    val showFullscreenWeb by activeItem?.speaking?.let { flow ->
        rememberLifecycleValue(flow, defaultValue = false)
    } ?: remember { mutableStateOf(false) }

    Row(modifier = modifier) {
        participants.forEach { remoteParticipant ->
            val isAactive = (showFullscreenWeb && activeItem?.id == remoteParticipant.id)
            secondaryStyleBlock.invoke(
                modifier = itemModifier.weight(1f),
                callState = callState,
                item = remoteParticipant,
                participantStyle = colorProvider.copyWithOptions(isAactive)
            )
        }
        // Add placeholders if the row has fewer items than columns
        repeat(columns - participants.size) {
            // Spacers take the same weight as tiles. When columns is less than or equal to the
            // participant count, repeat runs zero times.
            Spacer(modifier = itemModifier.weight(1f))
        }
    }
}

/**
 * Resolves the element type of a collection type, falling back to Object.
 */
fun collectionElementType(context: Type): Type {
    // For example, ArrayList<String> resolves to the raw ArrayList before the Collection check.
    val contextRawType = rawType(context)
    if (!Collection::class.java.isAssignableFrom(contextRawType)) {
        throw IllegalArgumentException()
    }
    // The Collection supertype of context is worked out against its raw class, with a fresh set
    // passed for each call.
    var collectionType: Type = Ja.f_2.i(
        context,
        contextRawType,
        Ja.f_2.d(context, contextRawType, Collection::class.java),
        LinkedHashSet()
    )
    // A wildcard is replaced by its first upper bound, so ? extends List<Int> is read as
    // List<Int>.
    if (collectionType is WildcardType) {
        collectionType = collectionType.upperBounds[0]
    }
    if (collectionType is ParameterizedType) {
        // For List<String> this returns String; a raw List is not parameterized and yields Object.
        return collectionType.actualTypeArguments[0]
    }
    return Any::class.java
}

/**
 * Divides an offset by the given scale factor on each axis.
 */
fun divideByScale(offset: Offset, scaleFactor: ScaleFactor): Offset =
    Offset(offset.x / scaleFactor.scaleX, offset.y / scaleFactor.scaleY)

/**
 * Structural equality of two reflective types.
 */
fun typesEqual(first: Type?, second: Type?): Boolean {
    // Identity comes first, which also makes two nulls equal.
    if (first === second) {
        return true
    }
    if (first is Class<*>) {
        if (second is GenericArrayType) {
            // A Class is equal to a generic array when their component types match, for example
            // String[] and a GenericArrayType whose component is String.
            return typesEqual(first.componentType, second.genericComponentType)
        }
        return first == second
    }
    if (first is ParameterizedType) {
        if (second !is ParameterizedType) {
            return false
        }
        // Arguments are read from field Z when the type is a Ja.d_2, and through
        // actualTypeArguments otherwise; Arrays.equals then compares them element by element with
        // equals.
        val firstArguments = if (first is Ja.d_2) first.Z else first.actualTypeArguments
        val secondArguments = if (second is Ja.d_2) second.Z else second.actualTypeArguments
        return typesEqual(first.ownerType, second.ownerType) &&
            first.rawType == second.rawType &&
            Arrays.equals(firstArguments, secondArguments)
    }
    if (first is GenericArrayType) {
        if (second is Class<*>) {
            // This mirrors the Class-versus-array case above with the arguments swapped, so the
            // comparison works in both directions.
            return typesEqual(second.componentType, first.genericComponentType)
        }
        if (second !is GenericArrayType) {
            return false
        }
        return typesEqual(first.genericComponentType, second.genericComponentType)
    }
    if (first is WildcardType) {
        if (second !is WildcardType) {
            return false
        }
        return Arrays.equals(first.upperBounds, second.upperBounds) &&
            Arrays.equals(first.lowerBounds, second.lowerBounds)
    }
    if (first is TypeVariable<*>) {
        if (second !is TypeVariable<*>) {
            return false
        }
        // Type variables are equal only when they have the same name and are declared by the same
        // generic declaration (compared by identity).
        return first.genericDeclaration === second.genericDeclaration && first.name == second.name
    }
    return false
}

/**
 * The larger of the horizontal and vertical scale.
 */
fun maxScale(scaleFactor: ScaleFactor): Float = max(scaleFactor.scaleX, scaleFactor.scaleY)

/**
 * Returns the raw class behind a reflective type.
 */
fun rawType(type: Type?): Class<*> {
    // Each branch below maps one reflective kind to a Class; a null or unknown kind reaches the
    // exception.
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        return type.rawType as Class<*>
    }
    if (type is GenericArrayType) {
        // An empty array of the component's raw class gives the array class, for example
        // List<String>[] becomes List[].
        return java.lang.reflect.Array.newInstance(rawType(type.genericComponentType), 0).javaClass
    }
    if (type is TypeVariable<*>) {
        // Type variables erase to Object here, whatever their declared bounds.
        return Any::class.java
    }
    if (type !is WildcardType) {
        val className = if (type == null) "null" else type.javaClass.name
        throw IllegalArgumentException(
            "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className"
        )
    }
    // A wildcard uses its first upper bound, so ? extends Number gives Number and ? super Integer
    // gives Object.
    return rawType(type.upperBounds[0])
}

/**
 * Resolves the key and value types of a map type; Properties maps strings to strings.
 */
fun mapKeyAndValueTypes(context: Type, contextRawType: Class<*>): Array<Type> {
    // Properties is checked by identity first. Because Properties extends Hashtable<Object,
    // Object>, resolving it through the general path would give Object for both key and value.
    if (context === Properties::class.java) {
        return arrayOf<Type>(String::class.java, String::class.java)
    }
    if (!Map::class.java.isAssignableFrom(contextRawType)) {
        throw IllegalArgumentException()
    }
    // The Map supertype is resolved against context in the same way collectionElementType resolves
    // Collection.
    val mapType = Ja.f_2.i(
        context,
        contextRawType,
        Ja.f_2.d(context, contextRawType, Map::class.java),
        LinkedHashSet()
    )
    if (mapType is ParameterizedType) {
        // For HashMap<String, Int> this returns String and Int in that order; a raw map falls back
        // to Object for both.
        return mapType.actualTypeArguments
    }
    return arrayOf<Type>(Any::class.java, Any::class.java)
}

/**
 * Creates a parameterized type without an owner.
 */
fun newParameterizedType(rawType: Class<*>, vararg typeArguments: Type): Ja.d_2 {
    // An empty argument list is rejected; the resulting type always has a null owner.
    if (typeArguments.isEmpty()) {
        throw IllegalArgumentException("Missing type arguments for $rawType")
    }
    return Ja.d_2(null, rawType, *typeArguments)
}

/**
 * Rounds a size to whole pixels.
 */
fun toRoundedIntSize(size: Size): IntSize =
    IntSize(size.width.roundToInt(), size.height.roundToInt())

/**
 * Creates a wildcard type bounded above by the given type.
 */
fun extendsWildcard(bound: Type): Ja.e_2 {
    // Passing a wildcard reuses its upper bounds, so wrapping ? extends Number again stays ?
    // extends Number instead of nesting.
    val upperBounds = if (bound is WildcardType) bound.upperBounds else arrayOf<Type>(bound)
    return Ja.e_2(upperBounds, Ja.f_2.b)
}
