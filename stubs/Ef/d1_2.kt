package Ef

/** Stands in for Stream Video's incoming ringing state under its obfuscated name. */
typealias d1_2 = io.getstream.video.android.core.RingingState.Incoming
