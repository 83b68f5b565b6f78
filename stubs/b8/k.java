/*
 * Stands in for Remote Config's real-time update listener under its obfuscated name (the SDK is
 * not served).
 */
package b8;

/** Is told, by {@link #a}, that the config changed on the server or that listening for it failed. */
public interface k {
    void a();
}
