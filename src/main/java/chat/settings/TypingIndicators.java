/*
 * Immutable flag saying whether typing indicators are shown, compared and hashed by that one
 * boolean.
 */
package chat.settings;

public final class TypingIndicators {
   public final boolean enabled;

   public TypingIndicators(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TypingIndicators)) {
         return false;
      } else {
         TypingIndicators that = (TypingIndicators)other;
         return this.enabled == that.enabled;
      }
   }

   public int hashCode() {
      // Gives 1231 when enabled and 1237 when disabled, which matches equals comparing only
      // enabled.
      return Boolean.hashCode(this.enabled);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("TypingIndicators(enabled=");
      builder.append(this.enabled);
      builder.append(")");
      return builder.toString();
   }
}
