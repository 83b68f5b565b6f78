/*
 * Builds an array sized to the number of EntryType values and gives positions 0 through 5 the case
 * numbers 1 through 6. A switch on an entry type can use this array to find its case.
 */
package keystore;

import w8.EntryList;

import y9.EntryType;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$y9$EntryType;

    static {
        // Each store sits in its own try block, so a NoSuchFieldError in one step leaves the other
        // steps in place. Any position that is not set stays 0, which matches no case number.
        int[] mapping = new int[EntryType.values().length];
        try {
            EntryList entries = EntryType.entries;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EntryList entries = EntryType.entries;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EntryList entries = EntryType.entries;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EntryList entries = EntryType.entries;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EntryList entries = EntryType.entries;
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            EntryList entries = EntryType.entries;
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after all six steps have run, so readers never see a partly
        // filled array.
        $SwitchMap$y9$EntryType = mapping;
    }
}
