/*
 * Plain stand-in for the crash reporter's rollout assignments under its obfuscated name: the user
 * metadata keeps it and calls none of its members.
 */
package fj;

public final class m_2 {
}
