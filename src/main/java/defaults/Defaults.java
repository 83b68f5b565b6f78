/*
 * Shares one SettingsParser, built once when the class loads.
 */
package defaults;

import app.settings2.SettingsParser;

public abstract class Defaults {
    public static final SettingsParser DEFAULT = new SettingsParser(8);
}
