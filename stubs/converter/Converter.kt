package converter

/** Retrofit's body converter under the renamed name that the protobuf request converter implements. */
typealias Converter<F, T> = retrofit2.Converter<F, T>
