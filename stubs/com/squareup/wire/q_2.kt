// Stands in for Wire's ProtoAdapter under the shrunk name that decompiled Java names it by.
package com.squareup.wire

import kotlin.reflect.KClass

/** Wire's [ProtoAdapter] for [type], whose unset value is [identity]; subclasses encode and decode. */
abstract class q_2<E>(fieldEncoding: FieldEncoding, type: KClass<*>?, identity: E?) :
    ProtoAdapter<E>(fieldEncoding, type, null, Syntax.PROTO_3, identity)
