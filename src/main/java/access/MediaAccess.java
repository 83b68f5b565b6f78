/*
 * Lists the app's media access levels, from audio with full visual access down to none.
 */
package access;

/**
 * The app's access to the device's media: its visual access (full, partial or none), each with or
 * without access to audio files.
 */
public enum MediaAccess {
    AUDIO_AND_FULL_VISUAL,
    FULL_VISUAL,
    AUDIO_AND_PARTIAL_VISUAL,
    PARTIAL_VISUAL,
    AUDIO,
    DENIED
}
