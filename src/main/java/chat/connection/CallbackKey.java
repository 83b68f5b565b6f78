package chat.connection;

import keys.Key;

/**
 * Pairs a {@link #key} with a lazily invoked callback; equality and hashing use only the key.
 */
public final class CallbackKey {
   public final Key key;
   public final fh.a_2 callback;

   public CallbackKey(Key key, fh.a_2 callback) {
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other == null || this.getClass() != other.getClass()) {
          return false;
      } else {
         CallbackKey otherKey = (CallbackKey) other;
         // The callback is left out of the comparison, so two keys with different callbacks are
         // equal and a set or map keeps only one of them.
         if (this.key.equals(otherKey.key)) return true;
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the key so that the hash matches equals; a null key throws here and in equals.
      return this.key.hashCode();
   }
}
