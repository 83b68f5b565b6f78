/*
 * Immutable value for one rollout assignment: a template version, rollout and variant ids, and a
 * parameter key and value. equals, hashCode and toString each cover all five fields.
 */
package app.rollout;

import util.ComposeRecompose;

public final class RolloutAssignment extends Assignment {
   public final String parameterKey;
   public final String parameterValue;
   public final String rolloutId;
   public final long templateVersion;
   public final String variantId;

   public RolloutAssignment(long templateVersion, String rolloutId, String variantId, String parameterKey, String parameterValue) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   /**
    * The same reference returns true at once. Otherwise each string field must match by equals and
    * templateVersion by ==, and any mismatch falls through to false.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof Assignment)) {
         return false;
      } else {
         Assignment assignment = (Assignment)other;
         if(this.rolloutId.equals(((RolloutAssignment)assignment).rolloutId)) {
            RolloutAssignment that = (RolloutAssignment)assignment;
            if(this.variantId.equals(that.variantId) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   public int hashCode() {
      // templateVersion is folded to an int by XORing its high 32 bits onto its low ones, so 5
      // gives 0 ^ 5 = 5. The four strings are chained with multiplier 1000003, and the two parts
      // are then XORed together.
      return (int)(this.templateVersion >>> 32 ^ this.templateVersion) ^ ((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=");
      builder.append(this.rolloutId);
      builder.append(", variantId=");
      builder.append(this.variantId);
      builder.append(", parameterKey=");
      builder.append(this.parameterKey);
      builder.append(", parameterValue=");
      builder.append(this.parameterValue);
      builder.append(", templateVersion=");
      // ComposeRecompose.appendValue receives the version, the closing brace and the builder, and
      // its result is the returned text.
      return ComposeRecompose.appendValue(this.templateVersion, "}", builder);
   }
}
