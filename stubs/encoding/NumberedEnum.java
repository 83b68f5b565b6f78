package encoding;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Stands in for firebase-encoders-proto's {@code ProtoEnum} under the shrunk name the decompiled
 * messaging enums implement: an enum constant with a fixed wire number.
 */
public interface NumberedEnum extends ProtoEnum {
}
