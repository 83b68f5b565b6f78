/*
 * Plain stand-in for Remote Config's cache of activated configs under its obfuscated name (the SDK
 * is not served): the real-time updater keeps it and calls none of its members.
 */
package b8;

public final class c_2 {
}
