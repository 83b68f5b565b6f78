/*
 * Feeds directionality values to a backward scan. The caller sets position, then each
 * previousDirectionality call moves it back over one code point and classifies it.
 */
package app.text3;

/**
 * Walks a text's characters for BidiFormatter, forward or backward, giving each one's Unicode
 * directionality; a surrogate pair is read as one code point.
 */
public final class BidiCharIterator {
    /** The directionality of the chars below 1792, looked up instead of asked each time. */
    public static final byte[] directionalityTable = new byte[1792];

    static {
        // Filled once at class load, so a low char costs an array read instead of a Character
        // call.
        for (int i = 0; i < directionalityTable.length; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int position;
    public char currentChar;

    public BidiCharIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one character (or surrogate pair) and gives its directionality. */
    public byte previousDirectionality() {
        // Needs position above 0, since position 0 makes this charAt(-1).
        currentChar = text.charAt(position - 1);
        if (Character.isLowSurrogate(currentChar)) {
            // A low surrogate ends a pair: codePointBefore joins it with its high surrogate, and
            // charCount steps back 2, or 1 when the surrogate is unpaired.
            int codePoint = Character.codePointBefore(text, position);
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        position--;
        return currentChar < 1792 ? directionalityTable[currentChar] : Character.getDirectionality(currentChar);
    }
}
