/*
 * Converts chat Message and User models into upstream DTOs. Each conversion first runs its
 * injected transformer, then copies the transformed fields into the DTO constructor by position.
 * Message conversion reuses toUpstreamUserDto for the pinning user and the thread participants, so
 * those users pass through userTransformer after messageTransformer has already run on the
 * message. Nullable nested values such as pinnedBy and privacy settings stay null instead of being
 * filled with defaults.
 */
package app.chat.mapping

import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.dto.DeviceDto
import io.getstream.chat.android.client.api2.model.dto.PrivacySettingsDto
import io.getstream.chat.android.client.api2.model.dto.ReadReceiptsDto
import io.getstream.chat.android.client.api2.model.dto.TypingIndicatorsDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamMessageDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamUserDto
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessageTransformer
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.UserTransformer

class ChatDtoMapper(
    val messageTransformer: MessageTransformer,
    val userTransformer: UserTransformer
) {
    /**
     * The transformer runs once per call, before any mapping. Attachment and message fields are
     * passed in constructor order, so reordering arguments of the same type, such as the URL
     * strings, would silently swap values without a compile error.
     */
    fun toUpstreamMessageDto(message: Message): UpstreamMessageDto =
        messageTransformer.transform(message).let { transformedMessage ->
            UpstreamMessageDto(
                transformedMessage.attachments.map { attachment ->
                    AttachmentDto(
                        attachment.assetUrl,
                        attachment.authorName,
                        attachment.authorLink,
                        attachment.fallback,
                        attachment.fileSize,
                        attachment.image,
                        attachment.imageUrl,
                        attachment.mimeType,
                        attachment.name,
                        attachment.ogUrl,
                        attachment.text,
                        attachment.thumbUrl,
                        attachment.title,
                        attachment.titleLink,
                        attachment.type,
                        attachment.originalHeight,
                        attachment.originalWidth,
                        attachment.extraData,
                    )
                },
                transformedMessage.cid,
                transformedMessage.command,
                transformedMessage.html,
                transformedMessage.id,
                transformedMessage.mentionedUsersIds,
                transformedMessage.parentId,
                transformedMessage.pinExpires,
                transformedMessage.pinned,
                transformedMessage.pinnedAt,
                transformedMessage.pinnedBy?.let {
                    // A null pinnedBy stays null. Otherwise it is mapped like every thread
                    // participant, through userTransformer.
                    toUpstreamUserDto(it)
                },
                transformedMessage.replyMessageId,
                transformedMessage.shadowed,
                transformedMessage.showInChannel,
                transformedMessage.silent,
                transformedMessage.text,
                transformedMessage
                    .threadParticipants.map(::toUpstreamUserDto),
                transformedMessage.extraData
            )

        }

    /**
     * Devices keep their token and provider name, and each pushProvider is reduced to its key
     * string.
     */
    fun toUpstreamUserDto(user: User): UpstreamUserDto =
        userTransformer.transform(user).let { transformedUser ->
            UpstreamUserDto(
                transformedUser.isBanned,
                transformedUser.id,
                transformedUser.name,
                transformedUser.image,
                transformedUser.isInvisible,
                transformedUser.privacySettings?.let {
                    // A null privacySettings gives a null DTO. Inside it, typingIndicators and
                    // readReceipts stay null independently, so a user with only read receipts gets
                    // PrivacySettingsDto(null, ReadReceiptsDto(enabled)).
                    PrivacySettingsDto(
                        it.typingIndicators?.let { typingIndicators ->
                            TypingIndicatorsDto(
                                typingIndicators.enabled
                            )
                        },
                        it.readReceipts?.let { readReceipts ->
                            ReadReceiptsDto(
                                readReceipts.enabled
                            )
                        }
                    )
                },
                transformedUser.language,
                transformedUser.role,
                transformedUser.devices.map { device ->
                    DeviceDto(device.token, device.pushProvider.key, device.providerName)
                },
                transformedUser.teams,
                transformedUser.extraData
            )
        }
}
