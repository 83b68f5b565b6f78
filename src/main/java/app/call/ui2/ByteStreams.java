/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue of chunks that grow in
 * size, then drainToArray joins them in queue order into an array of exactly the number of bytes
 * read. The other two methods are small helpers that share no state with the reader.
 */
package app.call.ui2;

import com.squareup.wire.e_2;
import com.squareup.wire.q_2;
import java.io.InputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import modifiers.ModeChecks;
import modifiers.Modifier2;

public abstract class ByteStreams {
    /**
     * Consumes the deque, and a first chunk that already has length i is returned unchanged.
     * Otherwise each later chunk adds min(remaining, its length) bytes at offset i minus
     * remaining. For example, chunks of 128 and 512 with i = 300 give 128 bytes, then 172 bytes at
     * offset 128.
     */
    public static byte[] drainToArray(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        if (bArr.length == i) {
            return bArr;
        }
        int length = i - bArr.length;
        byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
        int iMin;
        for (int min = length; min > 0; min -= iMin) {
            bArr = (byte[]) arrayDeque.remove();
            iMin = Math.min(min, bArr.length);
            System.arraycopy(bArr, 0, bArrCopyOf, i - min, iMin);
        }
        return bArrCopyOf;
    }

    /**
     * The entry is named str and takes its type and identity from adapter.
     */
    public static final e_2 createFieldEntry(q_2 adapter, String str) {
        return new e_2(str, adapter, adapter.getType(), adapter.getIdentity());
    }

    /**
     * Returns a two-bit code: 1 when modifier2 contains Modifier2.target, 2 when
     * ModeChecks.matches(i, 1) holds, 3 for both and 0 for neither.
     */
    public static final int resolveFlags(int i, Modifier2 modifier2) {
        boolean found = modifier2.indexOf(Modifier2.target) >= 0;
        boolean matches = ModeChecks.matches(i, 1);
        int i2 = 0;
        if (matches && found) {
            i2 = 3;
        } else if (found) {
            i2 = 1;
        } else if (matches) {
            i2 = 2;
        }
        return i2;
    }

    public static byte[] readAllBytes(InputStream source) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so this is always raised to 128, and the first chunk holds 128
        // bytes.
        int iHighestOneBit = Integer.highestOneBit(0) * 2;
        if (iHighestOneBit < 128) {
            iHighestOneBit = 128;
        }
        int iMin2 = Math.min(8192, iHighestOneBit);
        int i = 0;
        // Each chunk is cut to the room left, so the total never passes 2147483639. Chunk sizes
        // run 128, 512, 2048, 8192, and then double.
        while (i < 2147483639) {
            int iMin3 = Math.min(iMin2, 2147483639 - i);
            byte[] bArr = new byte[iMin3];
            arrayDeque.add(bArr);
            int i2 = 0;
            while (i2 < iMin3) {
                int i4 = iMin3 - i2;
                int iMin = source.read(bArr, i2, i4);
                // At end of stream only i bytes are real, so drainToArray trims the last, partly
                // filled chunk. An empty stream yields an empty array.
                if (iMin == -1) {
                    return drainToArray(arrayDeque, i);
                }
                i2 += iMin;
                i += iMin;
            }
            // Grow the next chunk, clamped to the int range.
            long j = (long) iMin2 * (iMin2 < 4096 ? 4 : 2);
            if (j > 2147483647L) {
                iMin2 = Integer.MAX_VALUE;
            } else if (j < -2147483648L) {
                iMin2 = Integer.MIN_VALUE;
            } else {
                iMin2 = (int) j;
            }
        }
        // Once the cap is reached, one more readable byte means the input can't fit in an array.
        if (source.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return drainToArray(arrayDeque, 2147483639);
    }
}
