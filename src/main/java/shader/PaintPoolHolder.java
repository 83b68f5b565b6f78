package shader;

public abstract class PaintPoolHolder {
  /** Pool of paints reused while drawing. */
  public static final K1.d_2 pool = new K1.d_2(2);
}
