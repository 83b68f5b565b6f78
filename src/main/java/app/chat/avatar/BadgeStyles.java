/*
 * Holds two shared E0.d_2 instances, each built once from a slot lambda, a fixed int and false.
 */
package app.chat.avatar;

public abstract class BadgeStyles {

    public static final E0.d_2 BadgeStyle = new E0.d_2(ReactionSlotLambda.INSTANCE, -1845030508, false);
    public static final E0.d_2 CountStyle = new E0.d_2(ContentSlotLambda.AVATAR_INDICATOR_CONTENT, 1235171630, false);
}
