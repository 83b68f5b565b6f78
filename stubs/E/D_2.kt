package E

import app.measurement.K_2

/** Stands in for the measurement SDK's logging host under its obfuscated name: [b0] is its logger. */
interface D_2 {
    fun b0(): K_2
}
