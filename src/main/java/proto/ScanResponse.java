/*
 * Holds an optional D_2 options value, three strings and four j0_2 lists, with a shared default
 * instance registered with c0_2 during class initialization. Method n answers indexed requests for
 * that default, a fresh instance, a MessageBuilder, the memoized byte, or an I0_2 built from the
 * default and a values array that includes FormatHint.class.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.C_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ScanResponse extends c0_2 implements z0_2 {
  public D_2 getOptions() {
    // An unset options field yields D_2.o() instead of null.
    return this.options == null ? D_2.o() : this.options;
  }
  private D_2 options;

  public String getText() {
    return text;
  }
  private String text;

  public String getLabel() {
    return label;
  }
  private String label;

  private j0_2 itemsFirst = H0_2.f0;

  private j0_2 itemsSecond = H0_2.f0;

  private j0_2 itemsThird = H0_2.f0;

  private j0_2 itemsFourth = H0_2.f0;

  public j0_2 getItemsFirst() {
    return itemsFirst;
  }

  public j0_2 getItemsSecond() {
    return itemsSecond;
  }

  public j0_2 getItemsThird() {
    return itemsThird;
  }

  public j0_2 getItemsFourth() {
    return itemsFourth;
  }

  private String extra;

  private int bitField;

  // Starts at 2; the default branch of n() sets it to 0 or 1.
  private byte memoizedIsInitialized = 2;

  /**
   * Declared before the static block, so it is already built when the block registers it.
   */
  private static final ScanResponse DEFAULT_INSTANCE = new ScanResponse();
  public ScanResponse() {
    text = "";
    label = "";
    // The lists are assigned H0_2.f0 again here, matching their field initializers.
    this.itemsFirst = H0_2.f0;
    this.itemsSecond = H0_2.f0;
    this.itemsThird = H0_2.f0;
    this.itemsFourth = H0_2.f0;
    extra = "";
  }

  static {
    c0_2.h(ScanResponse.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object n(int codegenMethod, c0_2 obj) {
    // Unlike FormatHint, index 1 returns the stored byte. After n(2, x) with a non-null x the byte
    // is 1, so a following n(1, y) returns 1.
    switch (codegenMethod - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] values = {"", "", "", "", "", E_2.class, "", FormatHint.class, "", "", C_2.class,
                ""};
        return new I0_2(DEFAULT_INSTANCE, "", values);
      case 3:
        return new ScanResponse();

      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any other index records whether a message was supplied.
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
  public static ScanResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
