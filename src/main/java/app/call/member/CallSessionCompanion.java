/*
 * Call session component type that exposes the shared CallSession2 singleton as Companion.
 */
package app.call.member;

import flows.ChatComponent;

public interface CallSessionCompanion extends ChatComponent {

    public static final CallSession2 Companion = CallSession2.INSTANCE;
}
