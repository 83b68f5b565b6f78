/*
 * Stands in for an enum of Kotlin's text package under its obfuscated name. Nothing shows which
 * one: its only caller (ChatDefaults) reads its entries just so that the enum is initialized first.
 */
package ti;

public final class j_2 {
    /** The enum's entries; no caller reads one. */
    public static final j_2[] $VALUES = new j_2[0];
}
