/*
 * Immutable flag saying whether read receipts are on, with value equality on its single boolean.
 */
package chat.settings;

public final class ReadReceipts {
   public final boolean enabled;

   public ReadReceipts(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReadReceipts)) {
         return false;
      } else {
         ReadReceipts that = (ReadReceipts)other;
         return this.enabled == that.enabled;
      }
   }

   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so equal instances always hash
      // alike.
      return Boolean.hashCode(this.enabled);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ReadReceipts(enabled=");
      builder.append(this.enabled);
      builder.append(")");
      return builder.toString();
   }
}
