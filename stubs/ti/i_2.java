/*
 * Stands in for a class of Kotlin's text package under its obfuscated name. Nothing shows which
 * one: its only caller (ChatDefaults) keeps one instance, built with no arguments, as its default.
 */
package ti;

public class i_2 {
}
