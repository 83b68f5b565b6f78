package Mh

/*
 * kotlin-reflect's metadata enums (served in kotlin-reflect) under the obfuscated names that
 * app/call/ui2/ComposeUtils2.kt maps from.
 */

/** ProtoBuf.Visibility: a declaration's visibility as written in Kotlin metadata. */
typealias f0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility

/** ProtoBuf.MemberKind: how a callable member came to be (declared, fake override, ...). */
typealias z_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind
