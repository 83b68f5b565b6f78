package Ef

/** Stream Video's member of a call under the name the decompiled dispatching lambda uses. */
typealias MemberState = io.getstream.video.android.core.MemberState
