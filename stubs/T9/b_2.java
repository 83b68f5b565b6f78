package T9;

/**
 * Stands in for the switch map that the compiler made for MoEngage's encrypted storage under its
 * obfuscated name: the case (1 string, 2 string set, 3 int, 4 float, 5 long, 6 boolean) for each
 * y9.c_2 value type by its ordinal.
 */
public final class b_2 {
    public static final int[] $SwitchMap$y9$c_2;

    static {
        y9.c_2[] types = y9.c_2.values();
        $SwitchMap$y9$c_2 = new int[types.length];
        for (y9.c_2 type : types) {
            $SwitchMap$y9$c_2[type.ordinal()] = type.ordinal() + 1;
        }
    }

    private b_2() {
    }
}
