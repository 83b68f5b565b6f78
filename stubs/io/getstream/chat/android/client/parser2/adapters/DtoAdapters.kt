package io.getstream.chat.android.client.parser2.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/*
 * Stand in for Stream Chat's DTO adapters (io.getstream.chat.android.client.parser2.adapters),
 * which no registry serves. The SDK's adapters fold a DTO's unknown JSON fields into its extraData;
 * the only caller just adds them to a parser that nothing in the tree reads DTOs with, and the
 * service's DTO classes are not in the tree, so each stand-in adapts no type and Moshi goes on to
 * its other adapters. Each is reached from Java as [c], the shared instance.
 */

/** An adapter factory that adapts no type; the base of the DTO adapter stand-ins. */
abstract class DtoAdapterStandIn : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}

/** Stands in for the adapter of an attachment. */
class AttachmentDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = AttachmentDtoAdapter()
    }
}

/** Stands in for the adapter of a channel as the service sends it. */
class DownstreamChannelDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = DownstreamChannelDtoAdapter()
    }
}

/** Stands in for the adapter of a channel member as the service sends it. */
class DownstreamMemberDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = DownstreamMemberDtoAdapter()
    }
}

/** Stands in for the adapter of a message as the service sends it. */
class DownstreamMessageDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = DownstreamMessageDtoAdapter()
    }
}

/** Stands in for the adapter of a message's moderation details as the service sends them. */
class DownstreamModerationDetailsDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = DownstreamModerationDetailsDtoAdapter()
    }
}

/** Stands in for the adapter of a reaction as the service sends it. */
class DownstreamReactionDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = DownstreamReactionDtoAdapter()
    }
}

/** Stands in for the adapter of a user as the service sends it. */
class DownstreamUserDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = DownstreamUserDtoAdapter()
    }
}

/** Stands in for the adapter of a channel as the client sends it. */
class UpstreamChannelDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = UpstreamChannelDtoAdapter()
    }
}

/** Stands in for the adapter of a member's data as the client sends it. */
class UpstreamMemberDataDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = UpstreamMemberDataDtoAdapter()
    }
}

/** Stands in for the adapter of a channel member as the client sends it. */
class UpstreamMemberDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = UpstreamMemberDtoAdapter()
    }
}

/** Stands in for the adapter of a message as the client sends it. */
class UpstreamMessageDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = UpstreamMessageDtoAdapter()
    }
}

/** Stands in for the adapter of a reaction as the client sends it. */
class UpstreamReactionDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = UpstreamReactionDtoAdapter()
    }
}

/** Stands in for the adapter of a user as the client sends it. */
class UpstreamUserDtoAdapter private constructor() : DtoAdapterStandIn() {
    companion object {
        @JvmField
        val c = UpstreamUserDtoAdapter()
    }
}
