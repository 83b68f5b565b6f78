package compat

/** A resource that CompositeDelegate's kind 3 closes when its future fails (java.lang.AutoCloseable). */
typealias CloseableResource = java.lang.AutoCloseable
