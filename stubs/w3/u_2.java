package w3;

import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the type that coil-compose's AsyncImage restart lambda declares its onState
 * listener by under an obfuscated name: a listener for each new painter state.
 */
public interface u_2 extends Function1<AsyncImagePainter.State, Unit> {
}
