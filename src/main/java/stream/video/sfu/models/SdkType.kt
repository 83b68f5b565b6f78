/*
 * Maps each SDK kind to a fixed protobuf wire number and back: the enum constants carry the
 * numbers, fromValue turns a number into a constant, and ADAPTER calls fromValue when reading the
 * enum, with SDK_TYPE_UNSPECIFIED as its identity value.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SdkType(
  override val `value`: Int,
) : WireEnum {
  SDK_TYPE_UNSPECIFIED(0),
  SDK_TYPE_REACT(1),
  SDK_TYPE_ANGULAR(2),
  SDK_TYPE_ANDROID(3),
  SDK_TYPE_IOS(4),
  SDK_TYPE_FLUTTER(5),
  SDK_TYPE_REACT_NATIVE(6),
  SDK_TYPE_UNITY(7),
  SDK_TYPE_GO(8),
  SDK_TYPE_PLAIN_JAVASCRIPT(9),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SdkType> = object : EnumAdapter<SdkType>(
      SdkType::class, 
      Syntax.PROTO_3,
      SDK_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): SdkType? = SdkType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SdkType? = when (value) {
      0 -> SDK_TYPE_UNSPECIFIED
      1 -> SDK_TYPE_REACT
      2 -> SDK_TYPE_ANGULAR
      3 -> SDK_TYPE_ANDROID
      4 -> SDK_TYPE_IOS
      5 -> SDK_TYPE_FLUTTER
      6 -> SDK_TYPE_REACT_NATIVE
      7 -> SDK_TYPE_UNITY
      8 -> SDK_TYPE_GO
      9 -> SDK_TYPE_PLAIN_JAVASCRIPT
      else -> null
    }
  }
}
