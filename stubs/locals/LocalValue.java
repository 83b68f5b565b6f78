package locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's static composition local under the renamed name that ui.ThemeStyles
 * builds: a local whose default comes from the given factory, handing on to
 * {@code staticCompositionLocalOf}.
 */
public final class LocalValue {
    public final ProvidableCompositionLocal<Object> local;

    public LocalValue(Function0<?> defaultFactory) {
        this.local = CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory);
    }
}
