package cancel

/** Play services' cancellation-token listener, under the name CompositeDelegate's kind 26 uses. */
typealias TokenListener = com.google.android.gms.tasks.OnTokenCanceledListener
