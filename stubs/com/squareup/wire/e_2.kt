// Stands in for a Wire adapter built over another adapter, under its shrunk name.
package com.squareup.wire

import kotlin.reflect.KClass

/**
 * A Wire message adapter for [type] named by [typeUrl]: every encode, decode, size and redact is
 * handed on to [adapter], so a message type gets a second adapter under another type URL.
 */
class e_2<E>(typeUrl: String, private val adapter: ProtoAdapter<E>, type: KClass<*>?, identity: E?) :
    ProtoAdapter<E>(FieldEncoding.LENGTH_DELIMITED, type, typeUrl, adapter.syntax, identity) {

    override fun encodedSize(value: E): Int = adapter.encodedSize(value)

    override fun encode(writer: ProtoWriter, value: E) = adapter.encode(writer, value)

    override fun encode(writer: ReverseProtoWriter, value: E) = adapter.encode(writer, value)

    override fun decode(reader: ProtoReader): E = adapter.decode(reader)

    override fun redact(value: E): E = adapter.redact(value)
}
