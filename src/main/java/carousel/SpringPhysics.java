/*
 * Derives a fling state from a velocity using the stiffness and dampingRatio fields. Both fields
 * start at 0, so they must be set before use, or the divisor in computeLogFactor is zero.
 */
package carousel;

import V.I_2;
import V.J_2;

public final class SpringPhysics {
  public float dampingRatio;
  public float stiffness;

  public SpringPhysics() {}

  public I_2 computeSpringState(float velocity) {
    double logFactor = computeLogFactor(velocity);

    double rate = J_2.a;
    double rateMinusOne = rate - 1.0;
    double scale = this.dampingRatio * this.stiffness;

    float distance = (float) (Math.exp(rate / rateMinusOne * logFactor) * scale);
    long duration = (long) (Math.exp(logFactor / rateMinusOne) * 1000.0);

    return new I_2(velocity, distance, duration);
  }

  public double computeLogFactor(float f) {
    float[] splineTable = V.b_2.a;
    // Computes ln(0.35 * |velocity| / (stiffness * dampingRatio)); when both fields are positive,
    // a zero velocity yields negative infinity.
    return Math.log((double) (Math.abs(f) * 0.35f) / (this.stiffness * this.dampingRatio));
  }

  public SpringPhysics(int i) {}
}
