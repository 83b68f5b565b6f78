package app.measurement

import E.D_2

/** Stands in for the measurement SDK's service under its obfuscated name: it logs through its own logger. */
class Z_2 : D_2 {
    private val logger = K_2()

    override fun b0(): K_2 = logger
}
