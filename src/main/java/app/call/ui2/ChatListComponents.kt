/*
 * Compose building blocks for a chat channel list: each row pairs an avatar with a name and a
 * one-line preview of the last message, and the other views cover empty, error, no-result, search
 * and header states. ChannelItem passes ChannelAvatar and ChannelPreviewRow to ChannelSwipeItem as
 * slots. ChannelPreviewRow then calls MessagePreview, which shows either the formatted text or a
 * summary of the first attachment of the channel's last message. The empty-state views send button
 * clicks to ChatListActions tab callbacks, and SearchBar forwards each typed query, with the
 * SearchHandler, to ChatListViewModel. No state is kept here; every view is rebuilt from its
 * parameters and composition locals on recomposition.
 */
package app.call.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbevan.apo.R
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import app.call.actions.ChatListActions
import app.call.member.CallState
import app.compose2.ActionButton
import app.call.ui.AvatarImage
import app.call.ui.ChannelSwipeItem
import app.call.ui.SearchField
import app.call.ui.renderInfoCard
import app.chat.attachments.CallAttachmentFactory
import app.chat.attachments.DeliveryAttachmentFactory
import app.chat.state.ChannelItemState
import app.chat.ui.chatSection
import app.search.SearchHandler
import app.theme.CallTheme
import app.ui.buttons.FilledButton
import app.ui.colors.AlertTint
import app.ui.colors.ButtonBorder
import app.ui.colors.ButtonContent
import app.ui.colors.IconTint
import app.ui.richtext.toAnnotatedString
import app.ui.text.ChatDimens
import app.ui.text.ChatTextStyle
import app.ui.text.ChatTypography
import app.ui.text.LocalMessagePreviewFormatter
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Fills the middle of a channel row: the name on top, an optional small trailing icon, and a
 * one-line message preview below. It is a RowScope extension because it uses weight(1f) to take
 * the width left over by the avatar slot.
 */
@Composable
fun RowScope.ChannelPreviewRow(
    channel: Channel,
    showTrailingIcon: Boolean,
    currentUser: User,
) {
    Column(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .weight(1f)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Wraps ChannelName as a lambda that takes a Modifier, so both branches below share one
        // call and each passes the modifier its layout needs.
        val channelName: @Composable (Modifier) -> Unit = { modifier ->
            ChannelName(channel, currentUser, modifier)
        }

        if (showTrailingIcon) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize without pushing
                // the trailing icon out of the row. A short name keeps its own width, so the icon
                // sits right after it.
                channelName(Modifier.weight(1f, fill = false))

                Icon(
                    painter = painterResource(R.drawable.stream_ui_circle_count),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp),
                    tint = ChatTextStyle.current.color,
                )
            }
        } else {
            channelName(Modifier)
        }

        MessagePreview(
            channel = channel,
            currentUser = currentUser,
        )
    }
}

/**
 * Renders a single line for the channel's last message, or nothing at all. Cases traced through
 * the checks: text only shows the text; any attachment shows the first attachment's summary and
 * hides the text; no text and an empty attachment list returns early.
 */
@Composable
fun MessagePreview(
    channel: Channel,
    currentUser: User,
) {
    // lastMessage can be null. In that case messageText becomes an empty AnnotatedString and
    // attachmentExist becomes null, not false.
    val lastMessage = getLastMessage(channel, currentUser)
    val messageText = lastMessage?.let {
        LocalMessagePreviewFormatter.current.invoke(it, currentUser)
    } ?: AnnotatedString("")

    val attachmentExist = lastMessage?.attachments?.isNotEmpty()

    // Compares against false, not !attachmentExist, because the value is Boolean?. With no last
    // message it is null, so both checks fail and control reaches the else branch, where the
    // null-safe chain renders nothing.
    if (messageText.isEmpty() && attachmentExist == false) {
        return
    }

    if (messageText.isNotEmpty() && attachmentExist == false) {
        Text(
            text = messageText,
            color = ChatTextStyle.current.color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = ChatTypography.current.body,
        )
    }
    else {
        // Only the first attachment is summarized; any further attachments on the same message are
        // ignored.
        lastMessage?.attachments?.firstOrNull()?.let { attachment ->
            Row(verticalAlignment = Alignment.CenterVertically) {

                // In this when the first matching branch wins, so order matters: an attachment
                // that matches both isImage and isLink gets the image icon. Links, and attachments
                // no branch matches, get no icon.
                val iconRes = when {
                    attachment.isImage() -> R.drawable.stream_ui_ic_image_byte
                    attachment.isLink() -> null
                    attachment.isVideo() -> R.drawable.stream_ui_ic_video_byte
                    attachment.isGiphy() -> R.drawable.stream_ui_ic_linklarge
                    attachment.isFile() -> R.drawable.stream_ui_ic_file_byte
                    DeliveryAttachmentFactory.canHandle(listOf(attachment)) -> R.drawable.stream_ui_ic_reciepe_alcohol
                    CallAttachmentFactory.canHandle(listOf(attachment)) -> {
                        // Missing extra data turns into the string "null", which fails toIntOrNull
                        // and becomes 0. So does any value that does not fit an Int. A stored "42"
                        // gives 42 and the light grey icon, while a missing key gives 0 and the
                        // grey one.
                        val timestamp = attachment.extraData["timestamp"]
                            .toString().toIntOrNull() ?: 0
                        if (timestamp > 0) R.drawable.alfa_ic_chat_shipment_light_grey
                        else R.drawable.alfa_ic_chat_shipment_grey
                    }
                    else -> null
                }

                // The tint is chosen only when an icon was picked. It keys off attachment.type
                // rather than CallAttachmentFactory, so it is IconTint for every other type.
                iconRes?.let {
                    // Call attachments without a timestamp get the alert tint
                    val tint = if (attachment.type == "call") {
                        val timestamp = attachment.extraData["timestamp"]
                            .toString().toIntOrNull() ?: 0
                        if (timestamp > 0) IconTint else AlertTint
                    } else {
                        IconTint
                    }
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = tint,
                    )
                    // The 4 dp gap sits inside the icon branch, so text without an icon starts
                    // flush at the row's start.
                    Spacer(Modifier.width(4.dp))
                }

                // Uses the same branch order as iconRes, so icon and text always describe the same
                // kind of attachment. The link, file and fallback branches can yield null.
                val text = when {
                    attachment.isImage() -> stringResource(R.string.stream_ui_preview_message_image)
                    attachment.isLink() -> {
                        attachment.titleLink ?: attachment.ogUrl
                    }
                    attachment.isVideo() -> stringResource(R.string.stream_ui_preview_message_video)
                    attachment.isGiphy() -> stringResource(R.string.stream_ui_preview_message_giphy)
                    attachment.isFile() -> {
                        attachment.name ?: attachment.title
                    }
                    DeliveryAttachmentFactory.canHandle(listOf(attachment)) -> {
                        // Shows the raw delivery_no extra as text. A missing key yields the string
                        // "null" through Any?.toString.
                        attachment.extraData["delivery_no"].toString()
                    }
                    CallAttachmentFactory.canHandle(listOf(attachment)) -> {
                        // Reads the context within composition and resolves the string through it.
                        // The timestamp rule is the same as for the icon: a positive parsed value
                        // selects the request preview text, and anything else selects the
                        // request-only text.
                        val context = LocalContext.current
                        val timestamp = attachment.extraData["timestamp"]
                            .toString().toIntOrNull() ?: 0
                        context.getString(
                            if (timestamp > 0) R.string.chat_shipment_location_request_preview
                            else R.string.chat_shipment_location_request_only_preview
                        )
                    }
                    else -> {
                        attachment.titleLink
                    }
                }

                Text(
                    text = text.toString(),
                    color = ChatTextStyle.current.color,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = ChatTypography.current.body,
                )

            }
        }
    }
}

/**
 * Fills the available space on a white background and renders a ChannelItemPlaceholder inside
 * chatSection.
 */
@Composable
fun DividerLine(
    modifier: Modifier = Modifier,
) = chatSection(
    modifier
        .fillMaxSize()
        .background(Color.White),
    null,
    20,
) {
    ChannelItemPlaceholder()
}

/**
 * One channel row: a tap passes the whole ChannelItemState to onClick, and long press does
 * nothing. The channel's muted flag drives the trailing icon in the preview row.
 */
@Composable
fun ChannelItem(
    channelItem: ChannelItemState,
    currentUser: User,
    onClick: (ChannelItemState) -> Unit,
) {
    ChannelSwipeItem(
        channelItem = channelItem,
        currentUser = currentUser,
        onClick = onClick,
        onLongClick = {},
        leadingContent = {
            ChannelAvatar(channelItem)
        },
        centerContent = {
            ChannelPreviewRow(channelItem.channel, channelItem.isMuted, currentUser)
        },
    )
}

/**
 * A 40 dp search field with 16 dp padding on every side. It shows the view model's current query,
 * and each edit goes to onSearchQueryChanged together with the SearchHandler, which is how the
 * query reaches the search logic. Focus changes are ignored.
 */
@Composable
fun SearchBar(
    searchHandler: SearchHandler,
    chatListViewModel: ChatListViewModel,
) {
    SearchField(
        query = chatListViewModel.searchQuery.value,
        onValueChange = {
            chatListViewModel.onSearchQueryChanged(it, searchHandler)
        },
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(40.dp),
        onFocus = {},
        leadingContent = {
            SearchLeadingIcon()
        },
        hintContent = {
            SearchPlaceholder()
        },
    )
}

/**
 * Info card for an empty chat list. The title is turned into an AnnotatedString while the caption
 * stays plain, and EmptyChatListAction supplies the buttons below them.
 */
@Composable
fun ErrorStateView(actions: ChatListActions) {
    val title = stringResource(R.string.chat_list_empty_title).toAnnotatedString()

    val caption = stringResource(R.string.chat_list_empty_caption)

    renderInfoCard(
        title = title,
        caption = caption,
        modifier = Modifier.padding(horizontal = 20.dp),
        iconPainter = painterResource(
            R.drawable.stream_ui_empty_state,
        ),
        content = {
            EmptyChatListAction(actions)
        },
    )
}

/**
 * Two-button row with the subtitle button outlined and holding the count badge; tapping it calls
 * onSecondTabSelected. The filled title button does nothing when tapped. EmptyChannelsMessage is
 * the mirror image.
 */
@Composable
fun EmptySearchMessage(
    count: Int,
    actions: ChatListActions,
    ) {
    val defaultPadding = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_medium)

    val largePadding = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_large)

    // Shared inner padding for both buttons: medium spacing on the sides, large spacing on the top
    // and bottom.
    val insets = PaddingValues(
        horizontal = defaultPadding,
        vertical = largePadding,
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_small)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilledButton(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_medium),
                    end = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_large),
                ),
            text = stringResource(R.string.stream_compose_channel_list_empty_messsage_title),
            onClick = {},
            contentPadding = insets,
        )

        ActionButton(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.stream_compose_channel_list_empty_messsage_subtitle),
            onClick = { actions.onSecondTabSelected() },
            contentPadding = insets,
            border = BorderStroke(
                dimensionResource(app.channel.design.theme.R.dimen.stream_ui_border_width),
                ButtonBorder,
            ),
            color = ButtonContent,
        ) {
            CountBadge(count)
        }
    }
}

/**
 * Mirror of EmptySearchMessage: the outlined title button calls onFirstTabSelected, and the filled
 * subtitle button holds the count badge and does nothing when tapped.
 */
@Composable
fun EmptyChannelsMessage(
    count: Int,
    actions: ChatListActions,
) {
    val defaultPadding = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_medium)

    val largePadding = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_large)

    val insets = PaddingValues(
        horizontal = defaultPadding,
        vertical = largePadding,
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_small)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ActionButton(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_medium),
                    end = dimensionResource(app.channel.design.theme.R.dimen.stream_ui_spacing_large),
                ),
            text = stringResource(R.string.stream_compose_channel_list_empty_messsage_title),
            onClick = { actions.onFirstTabSelected() },
            contentPadding = insets,
            border = BorderStroke(
                dimensionResource(app.channel.design.theme.R.dimen.stream_ui_border_width),
                ButtonBorder,
            ),
            color = ButtonContent,
        )

        FilledButton(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.stream_compose_channel_list_empty_messsage_subtitle),
            onClick = {},
            contentPadding = insets,
        ) {
            CountBadge(count)
        }
    }
}

/**
 * Error card with a retry action that calls onRetry. Only the caption changes with the error.
 */
@Composable
fun ErrorView(
    modifier: Modifier,
    e: Throwable? = null,
    onRetry: () -> Unit,
) {
    // True for any Exception subclass. A null e, which is the default, or a Throwable that is not
    // an Exception such as an Error, gives false and the loading-data caption.
    val isNetworkError = e is Exception
    val iconPainter = painterResource(R.drawable.stream_ui_fail_cloud)
    val title = stringResource(R.string.stream_compose_loading_error)
    val caption = when (isNetworkError) {
        true -> stringResource(R.string.stream_compose_feedback_error)
        else -> stringResource(R.string.stream_compose_loading_data_error)
    }
    val retryString = stringResource(R.string.stream_compose_channel_list_retry)

    renderInfoCard(
        modifier = modifier,
        title = title,
        caption = caption,
        iconPainter = iconPainter,
        actionLabel = retryString,
        onActionClick = onRetry,
    )
}

/**
 * Every channel gets the same fixed remote image; only the content description, the channel name,
 * differs per channel. Padding and size come from ChatDimens, with a fixed 4 dp gap toward the
 * preview.
 */
@Composable
fun ChannelAvatar(
    channelItem: ChannelItemState,
) {
    AvatarImage(
        imageUrl = "https://static.example/assets/Ic%20Akun%20Rounded%20xxxhdpi.png",
        contentDescription = channelItem.channel.name,
        modifier = Modifier
            .padding(
                start = ChatDimens.current.horizontalPadding,
                top = ChatDimens.current.verticalPadding,
                end = 4.dp,
                bottom = ChatDimens.current.verticalPadding,
            )
            .size(ChatDimens.current.avatarSize),
    )
}

/**
 * Fills all the space it is given with the app background and centers one fixed status string at
 * 18 sp.
 */
@Composable
fun ColumnScope.CallHeader(
    call: CallState,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(CallTheme.colors.appBackground),
    ) {
        val status = stringResource(R.string.stream_ui_message_composer_channel_calls_active)

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = status,
            color = CallTheme.colors.textHighEmphasis,
            fontSize = 18.sp,
        )
    }
}

/**
 * Info card with no title that puts the query into the not-found caption through a string format
 * argument.
 */
@Composable
fun NoResultsMessage(query: String) {
    renderInfoCard(
        iconPainter = painterResource(R.drawable.stream_ui_empty_state),
        caption = stringResource(R.string.stream_compose_message_list_search_not_found, query)
    )
}
