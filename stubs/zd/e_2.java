/*
 * Plain stand-in for an entity adapter of the chat database's DAO under its obfuscated name: the
 * DAO keeps it; {@link #kind} names the entity it writes. Nothing calls its members.
 */
package zd;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
