/*
 * Renders a RequestOption as an icon with a label, and tells whether an HTTP method carries a
 * body.
 */
package app.call.ui2

import common.IconWithLabel
import optionupdates.OptionItemUpdate
import options.RequestOption
import runtime.Composer
import runtime.RestartScope
import ui.Modifier

public fun OptionItem(option: RequestOption, modifier: Modifier?, composer: Composer, changed: Int) {
    val i2: Int = changed; var i: Int = i2
    composer.startRestartGroup(298564266)
    if ((i2 and 6) == 0) {
        i = (if (composer.changedInstance(option)) 4 else 2) or i
    }
    if ((i2 and 0x30) == 0) {
        i = i or (if (composer.changed(modifier)) 32 else 16)
    }
    // The body is skipped only when option reads 2, modifier reads 16 and bit 0 is clear.
    if ((i and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Shifting left by 3 moves modifier's bits 4–6 to bits 7–9. For example, 32 becomes 256.
        val updateChangedFlags2: Int = ((i shl 3) and 0x380) or 0x30
        IconWithLabel.show(option.icon, null, modifier, null, null, 0.0f, null, composer, updateChangedFlags2, 0x78)
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = OptionItemUpdate(option, modifier, changed, 0)
    }
}

/**
 * The check is case-sensitive: only exact GET and HEAD return false, so get returns true.
 */
public fun requiresBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}
