/*
 * JsonComposer that prints byte, short, int and long values as unsigned decimal numbers, wrapping
 * them in quotes when quoted is true.
 */
package app.json;

import output.JsonSink;

import encoding.JsonComposer;

public final class StringNumberWriter extends JsonComposer {
    public final boolean quoted;

    public StringNumberWriter(JsonSink jsonSink, boolean z) {
        super(2, jsonSink);
        this.quoted = z;
    }

    @Override // encoding.JsonComposer
    public final void printByte(byte b) {
        if (this.quoted) {
            // Masking with 255 reads the byte as unsigned, so -1 prints as 255.
            printQuoted(String.valueOf(b & 255));
        } else {
            print(String.valueOf(b & 255));
        }
    }

    @Override // encoding.JsonComposer
    public final void printInt(int i) {
        if (this.quoted) {
            // Widening to long and masking the low 32 bits gives the unsigned value: -1 prints as
            // 4294967295.
            printQuoted(Long.toString(i & 4294967295L, 10));
        } else {
            print(Long.toString(i & 4294967295L, 10));
        }
    }

    @Override // encoding.JsonComposer
    public final void printLong(long j) {
        if (this.quoted) {
            printQuoted(toUnsignedString(j));
        } else {
            print(toUnsignedString(j));
        }
    }

    @Override // encoding.JsonComposer
    public final void printShort(short s) {
        if (this.quoted) {
            // Masking with 65535 reads the short as unsigned: -1 prints as 65535.
            printQuoted(String.valueOf(s & 65535));
        } else {
            print(String.valueOf(s & 65535));
        }
    }

    // Renders the value as an unsigned decimal number.
    private static String toUnsignedString(long value) {
        int i = 63;
        String s = "0";
        if (value != 0L) {
            if (value > 0L) {
                s = Long.toString(value, 10);
            } else {
                char[] cs = new char[64];
                // A negative long has its top bit set, so its unsigned value is too large for
                // signed division. An unsigned shift right by one, then division by 5, equals
                // unsigned division by 10 without overflow.
                long quotient = (value >>> 1) / 5;
                long radix = 10;
                // The last digit is value minus quotient × 10. For -1, the unsigned value
                // 18446744073709551615 gives quotient 1844674407370955161 and digit 5.
                cs[63] = Character.forDigit((int) (value - quotient * radix), 10);
                // The quotient is now positive, so ordinary signed division fills the remaining
                // digits from right to left, starting at index 62.
                for (; quotient > 0L; quotient /= radix) {
                    i--;
                    cs[i] = Character.forDigit((int) (quotient % radix), 10);
                }
                // Only the used tail of the buffer, from index i to the end, becomes the string.
                s = new String(cs, i, 64 - i);
            }
        }
        return s;
    }
}
