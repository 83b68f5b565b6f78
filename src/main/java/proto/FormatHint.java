/*
 * Holds three strings and an int kind, with a shared default instance registered with c0_2 during
 * class initialization. Method n answers indexed requests for that default, a new instance, a
 * MessageBuilder, a fixed byte, or an I0_2 built from the default and a values array.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class FormatHint extends c0_2 implements z0_2 {
  public String getName() {
    return name;
  }
  private String name;

  public String getHint() {
    return hint;
  }
  private String hint;

  public String getValue() {
    return value;
  }
  private String value;

  // Maps the stored kind 0..2 to 1..3; any other value falls back to 1.
  public int getFormat() {
    int value = formatKind;
    if (value == 0) {
      return 1;
    }

    if (value == 1) {
      return 2;
    }

    if (value == 2) {
      return 3;
    }

    return 1;
  }

  private int formatKind;

  private int bitField;

  /**
   * Declared before the static block, so it already exists when the block registers it.
   */
  private static final FormatHint DEFAULT_INSTANCE = new FormatHint();
  public FormatHint() {
    name = "";
    hint = "";
    value = "";
    formatKind = 0;
  }

  static {
    c0_2.h(FormatHint.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object n(int codegenMethod, c0_2 obj) {
    // Indices are shifted down by one. So n(1, x) returns 1 and n(6, x) returns the default
    // instance, while an index of 2, or below 1, or above 6, returns null.
    switch (codegenMethod - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] values = {"", "", FormatVerifier.INSTANCE, "", "", ""};
        return new I0_2(DEFAULT_INSTANCE, "", values);
      case 3:
        return new FormatHint();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  public static FormatHint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
