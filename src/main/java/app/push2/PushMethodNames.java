/*
 * Maps action codes to method names. Both "m_track" and "m_set" map to "track", so the map cannot
 * be inverted one-to-one, and get returns null for an unknown code.
 */
package app.push2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.HashMap;

public abstract class PushMethodNames {
    public static final HashMap<String, String> methodNames = MapsKt.hashMapOf(new Pair("m_nav", "navigate"), new Pair("m_track", "track"), new Pair("m_share", "share"), new Pair("m_call", "call"), new Pair("m_copy", "copy"), new Pair("m_set", "track"), new Pair("m_remind_exact", "snooze"), new Pair("m_remind_inexact", "remindLater"), new Pair("m_custom", "custom"));
}
