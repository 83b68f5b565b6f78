/*
 * Its static initializer creates a Registry and registers both Assignment and RolloutAssignment
 * against ErrorContent.INSTANCE.
 */
package app.rollout;

import encoders.Registry;

public abstract class Assignment {
   public static final int DEFAULT = 0;

   static {
      Registry registry = new Registry();
      registry.register(Assignment.class, ErrorContent.INSTANCE);
      registry.register(RolloutAssignment.class, ErrorContent.INSTANCE);
   }
}
