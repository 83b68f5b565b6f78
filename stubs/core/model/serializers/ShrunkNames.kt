package core.model.serializers

/** The analytics SDK instance (the app's sdk.SdkCore) under its obfuscated name. */
typealias w_2 = sdk.SdkCore

/**
 * Stands in for the device add's accepted parts under their obfuscated name: [a] the device was
 * added, [b] its registration retry was taken.
 */
class y_2(@JvmField val a: Boolean, @JvmField val b: Boolean)
