package Q0

import androidx.compose.ui.graphics.PathEffect

/**
 * Compose UI's wrapper of an Android path effect, under its obfuscated name. The wrapper class
 * is internal to Compose UI, so it is made through its constructor by reflection.
 */
fun k(effect: android.graphics.PathEffect): PathEffect =
    Class.forName("androidx.compose.ui.graphics.AndroidPathEffect")
        .getConstructor(android.graphics.PathEffect::class.java)
        .newInstance(effect) as PathEffect
