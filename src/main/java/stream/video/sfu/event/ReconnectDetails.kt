/*
 * Holds one protobuf (proto3) reconnect record as an immutable value: the reconnect strategy,
 * announced tracks, track subscriptions, attempt count, previous SFU and session ids and a reason,
 * plus any unrecognised wire bytes. The companion ADAPTER does all wire work: decode reads tags
 * into locals and builds an instance through the constructor, while encodedSize and both encode
 * methods write scalar fields only when they differ from their defaults. equals and hashCode cover
 * every field including unknownFields, and hashCode caches its result in the Message base class.
 */
package stream.video.sfu.event

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import app.call.ui2.ImmutableLists
import stream.video.sfu.models.TrackInfo
import stream.video.sfu.models.WebsocketReconnectStrategy
import stream.video.sfu.signal.TrackSubscriptionDetails

/**
 * Fields labelled OMIT_IDENTITY are left off the wire when they hold their default (UNSPECIFIED, 0
 * or the empty string), so a decoder cannot tell an explicit default from an absent field.
 */
public class ReconnectDetails(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.WebsocketReconnectStrategy#ADAPTER",
    label = OMIT_IDENTITY,
  )
  public val strategy: WebsocketReconnectStrategy = WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED,
  announced_tracks: List<TrackInfo> = emptyList(),
  subscriptions: List<TrackSubscriptionDetails> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "reconnectAttempt",
    label = OMIT_IDENTITY,
  )
  public val reconnect_attempt: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fromSfuId",
    label = OMIT_IDENTITY,
  )
  public val from_sfu_id: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "previousSessionId",
    label = OMIT_IDENTITY,
  )
  public val previous_session_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
  )
  public val reason: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ReconnectDetails, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "stream.video.sfu.models.TrackInfo#ADAPTER",
    jsonName = "announcedTracks",
    label = REPEATED,
  )
  /**
   * The constructor parameter of the same name is passed through ImmutableLists.immutableCopyOf,
   * labelled with the field name, and the property holds what that call returns rather than the
   * caller's list reference.
   */
  public val announced_tracks: List<TrackInfo> =
      ImmutableLists.immutableCopyOf("announced_tracks", announced_tracks)

  @field:WireField(
    tag = 4,
    adapter = "stream.video.sfu.signal.TrackSubscriptionDetails#ADAPTER",
    label = REPEATED,
  )
  public val subscriptions: List<TrackSubscriptionDetails> =
      ImmutableLists.immutableCopyOf("subscriptions", subscriptions)

  /**
   * Always throws AssertionError, so instances are built with the constructor or copy.
   */
  override public fun newBuilder(): Nothing = throw
      AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReconnectDetails) return false
    // unknownFields is compared too, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (strategy != other.strategy) return false
    if (announced_tracks != other.announced_tracks) return false
    if (subscriptions != other.subscriptions) return false
    if (reconnect_attempt != other.reconnect_attempt) return false
    if (from_sfu_id != other.from_sfu_id) return false
    if (previous_session_id != other.previous_session_id) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed; a hash that genuinely works out to 0 is
    // therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + strategy.hashCode()
      result = result * 37 + announced_tracks.hashCode()
      result = result * 37 + subscriptions.hashCode()
      result = result * 37 + reconnect_attempt.hashCode()
      result = result * 37 + from_sfu_id.hashCode()
      result = result * 37 + previous_session_id.hashCode()
      result = result * 37 + reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out of the text, but scalars are always printed even at their defaults,
   * e.g. reconnect_attempt=0.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """strategy=$strategy"""
    if (announced_tracks.isNotEmpty()) result += """announced_tracks=$announced_tracks"""
    if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
    result += """reconnect_attempt=$reconnect_attempt"""
    result += """from_sfu_id=$from_sfu_id"""
    result += """previous_session_id=$previous_session_id"""
    result += """reason=$reason"""
    return result.joinToString(prefix = "ReconnectDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance through the constructor, so replaced lists go through immutableCopyOf
   * again and unchanged fields are carried over.
   */
  public fun copy(
    strategy: WebsocketReconnectStrategy = this.strategy,
    announced_tracks: List<TrackInfo> = this.announced_tracks,
    subscriptions: List<TrackSubscriptionDetails> = this.subscriptions,
    reconnect_attempt: Int = this.reconnect_attempt,
    from_sfu_id: String = this.from_sfu_id,
    previous_session_id: String = this.previous_session_id,
    reason: String = this.reason,
    unknownFields: UnknownFields = this.unknownFields,
  ): ReconnectDetails = ReconnectDetails(strategy, announced_tracks, subscriptions,
      reconnect_attempt, from_sfu_id, previous_session_id, reason, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReconnectDetails> = object : ProtoAdapter<ReconnectDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      ReconnectDetails::class,
      "type.googleapis.com/stream.video.sfu.event.ReconnectDetails",
      Syntax.PROTO_3,
      null,
      "video/sfu/event/events.proto"
    ) {
      // Must apply exactly the same skip conditions as encode, or a length prefix written by a
      // parent message would disagree with the bytes. With every field at its default and no
      // unknown bytes the result is 0; reconnect_attempt = 3 adds 2 (one tag byte for tag 5, one
      // varint byte), and from_sfu_id = "abc" adds 5 (tag, length, three bytes).
      override fun encodedSize(`value`: ReconnectDetails): Int {
        var size = value.unknownFields.size
        if (value.strategy != WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED)
            size += WebsocketReconnectStrategy.ADAPTER.encodedSizeWithTag(1, value.strategy)
        // Repeated fields need no guard, because an empty list contributes no bytes.
        size += TrackInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.announced_tracks)
        size += TrackSubscriptionDetails.ADAPTER.asRepeated().encodedSizeWithTag(4, value.subscriptions)
        if (value.reconnect_attempt != 0)
            size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reconnect_attempt)
        if (value.from_sfu_id != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.from_sfu_id)
        if (value.previous_session_id != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.previous_session_id)
        if (value.reason != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.reason)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ReconnectDetails) {
        if (value.strategy != WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED)
            WebsocketReconnectStrategy.ADAPTER.encodeWithTag(writer, 1, value.strategy)
        TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.announced_tracks)
        TrackSubscriptionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.subscriptions)
        if (value.reconnect_attempt != 0)
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reconnect_attempt)
        if (value.from_sfu_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.from_sfu_id)
        if (value.previous_session_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.previous_session_id)
        if (value.reason != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written from highest tag
      // to lowest and unknownFields first; the final bytes then come out in the same order as the
      // forward encoder's.
      override fun encode(writer: ReverseProtoWriter, `value`: ReconnectDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.reason != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        if (value.previous_session_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.previous_session_id)
        if (value.from_sfu_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.from_sfu_id)
        if (value.reconnect_attempt != 0)
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reconnect_attempt)
        TrackSubscriptionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.subscriptions)
        TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.announced_tracks)
        if (value.strategy != WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED)
            WebsocketReconnectStrategy.ADAPTER.encodeWithTag(writer, 1, value.strategy)
      }

      // Every local starts at its proto3 default, so a tag missing from the input leaves that
      // default in place.
      override fun decode(reader: ProtoReader): ReconnectDetails {
        var strategy: WebsocketReconnectStrategy =
            WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED
        val announced_tracks = mutableListOf<TrackInfo>()
        val subscriptions = mutableListOf<TrackSubscriptionDetails>()
        var reconnect_attempt: Int = 0
        var from_sfu_id: String = ""
        var previous_session_id: String = ""
        var reason: String = ""
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bounds, which ends the loop.
          val tag = reader.nextTag()
          if (tag == -1) break
          // A repeated scalar tag overwrites the earlier value (last one wins), tags 3 and 4
          // append one element per occurrence, and any other tag is kept as an unknown field
          // rather than dropped.
          when (tag) {
            1 -> try {
              strategy = WebsocketReconnectStrategy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build does not know is stored as an unknown varint field on
              // tag 1, so it survives re-encoding while strategy keeps its previous value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> announced_tracks.add(TrackInfo.ADAPTER.decode(reader))
            4 -> subscriptions.add(TrackSubscriptionDetails.ADAPTER.decode(reader))
            5 -> reconnect_attempt = ProtoAdapter.UINT32.decode(reader)
            6 -> from_sfu_id = ProtoAdapter.STRING.decode(reader)
            7 -> previous_session_id = ProtoAdapter.STRING.decode(reader)
            8 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must come after the loop and use the token from beginMessage; it closes the message and
        // returns the bytes gathered by addUnknownField and readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReconnectDetails(
          strategy = strategy,
          announced_tracks = announced_tracks,
          subscriptions = subscriptions,
          reconnect_attempt = reconnect_attempt,
          from_sfu_id = from_sfu_id,
          previous_session_id = previous_session_id,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Keeps all scalar fields, redacts each list element with its own element adapter and drops
      // the unknown bytes, since their content cannot be inspected.
      override fun redact(`value`: ReconnectDetails): ReconnectDetails = value.copy(
        announced_tracks = ImmutableLists.redactElements(value.announced_tracks, TrackInfo.ADAPTER),
        subscriptions = ImmutableLists.redactElements(value.subscriptions, TrackSubscriptionDetails.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixed value for Java serialization of this message type.
    private const val serialVersionUID: Long = 0L
  }
}
