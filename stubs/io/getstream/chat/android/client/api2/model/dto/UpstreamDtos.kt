/*
 * These are plain data classes with no JSON adapters. Stream's client serializes its DTOs through
 * Moshi, while here they are only built and compared as objects.
 */
package io.getstream.chat.android.client.api2.model.dto

import java.util.Date

/*
 * Stand in for Stream Chat's upstream DTOs (io.getstream.chat.android.client.api2.model.dto), which
 * no registry serves: the JSON bodies of a message and a user as the client sends them to the
 * chat service, field for field in the order the SDK's mapper builds them.
 */

/** An attachment as sent with a message. */
data class AttachmentDto(
    val asset_url: String?,
    val author_name: String?,
    val author_link: String?,
    val fallback: String?,
    val file_size: Int,
    val image: String?,
    val image_url: String?,
    val mime_type: String?,
    val name: String?,
    val og_scrape_url: String?,
    val text: String?,
    val thumb_url: String?,
    val title: String?,
    val title_link: String?,
    val type: String?,
    val original_height: Int?,
    val original_width: Int?,
    val extraData: Map<String, Any>,
)

/** A message as sent to the chat service. */
data class UpstreamMessageDto(
    val attachments: List<AttachmentDto>,
    val cid: String,
    val command: String?,
    val html: String,
    val id: String,
    val mentioned_users: List<String>,
    val parent_id: String?,
    val pin_expires: Date?,
    val pinned: Boolean,
    val pinned_at: Date?,
    val pinned_by: UpstreamUserDto?,
    val quoted_message_id: String?,
    val shadowed: Boolean,
    val show_in_channel: Boolean,
    val silent: Boolean,
    val text: String,
    val thread_participants: List<UpstreamUserDto>,
    val extraData: Map<String, Any>,
)

/** A user as sent to the chat service. */
data class UpstreamUserDto(
    val banned: Boolean,
    val id: String,
    val name: String,
    val image: String,
    val invisible: Boolean,
    val privacy_settings: PrivacySettingsDto?,
    val language: String,
    val role: String,
    val devices: List<DeviceDto>,
    val teams: List<String>,
    val extraData: Map<String, Any?>,
)

/** A push device: its token, push service and the server's push configuration name. */
data class DeviceDto(
    val id: String,
    val push_provider: String,
    val push_provider_name: String?,
)

/** A user's privacy settings; each part stays null when not set. */
data class PrivacySettingsDto(
    val typing_indicators: TypingIndicatorsDto?,
    val read_receipts: ReadReceiptsDto?,
)

data class TypingIndicatorsDto(val enabled: Boolean)

data class ReadReceiptsDto(val enabled: Boolean)
