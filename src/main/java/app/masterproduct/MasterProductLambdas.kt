package app.masterproduct

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.call.ui2.MasterProductScreens

/**
 * The master product screen's shared composable lambdas, made once and reused by every
 * composition.
 */
object MasterProductLambdas {
    /** The screen's default content: the help text on how to scan a product. */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1207335393, false, @Composable { MasterProductScreens.ScanHelpText() })
}
