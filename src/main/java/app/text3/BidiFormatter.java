/*
 * Makes text fit into a paragraph of known direction by surrounding it with Unicode direction
 * marks and, when needed, an embedding. Two shared instances stand for a left-to-right and a
 * right-to-left context, and getInstance picks one from the default locale's layout direction.
 * unicodeWrap combines a whole-text flag from the direction heuristics with getEntryDirection and
 * getExitDirection to choose a leading mark, an optional embedding and a trailing mark. Both
 * scanners answer -1 for left-to-right, 1 for right-to-left and 0 when nothing decides.
 */
package app.text3;

import Gh.C_2;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * U+200E and U+200F, the left-to-right and right-to-left marks, are the only marks unicodeWrap
     * puts outside the text.
     */
    public static final String lrmString;
    public static final String rlmString;
    public static final BidiFormatter ltrInstance;
    public static final BidiFormatter rtlInstance;
    /**
     * Direction of the surrounding context: it picks which mark unicodeWrap may add and is
     * compared with the text's flag to decide on an embedding.
     */
    public final boolean isRtl;

    static {
        C_2 localeHeuristic = TextDirectionHeuristics.ltrLocaleHeuristic;
        lrmString = Character.toString('\u200e');
        rlmString = Character.toString('\u200f');
        ltrInstance = new BidiFormatter(false);
        rtlInstance = new BidiFormatter(true);
    }

    public BidiFormatter(boolean rtl) {
        C_2 directionHeuristic = TextDirectionHeuristics.ltrHeuristic;
        this.isRtl = rtl;
    }

    // Scans forward for the first strong direction, taking embedding codes into account
    public static int getEntryDirection(CharSequence charSequence) {
        // Codes come from Character: 0 is strong left-to-right, 1 and 2 strong right-to-left, 9
        // boundary neutral, 14 and 15 left-to-right embedding or override, 16 and 17 right-to-left
        // embedding or override, 18 pop.
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        bidiCharIterator.position = 0;
        int lastEmbeddingDirection = 0;
        int firstContentLevel = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = bidiCharIterator.position;
            // The forward pass stops at the end of text or once content is met inside an
            // embedding; content at level 0 that is not strong leaves firstContentLevel at 0, so
            // scanning goes on, e.g. the digits in "12a" are passed over until 'a' returns -1.
            if (position < bidiCharIterator.length && firstContentLevel == 0) {
                byte directionality;
                // A high surrogate is read as a full code point, and position moves by its char
                // count, 2 for a valid pair or 1 for a lone surrogate.
                if (Character.isHighSurrogate(bidiCharIterator.currentChar = bidiCharIterator.text.charAt(position))) {
                    int codePointAt = Character.codePointAt(bidiCharIterator.text, bidiCharIterator.position);
                    int start = bidiCharIterator.position;
                    bidiCharIterator.position = Character.charCount(codePointAt) + start;
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    bidiCharIterator.position++;
                    char ch = bidiCharIterator.currentChar;
                    // Chars below 1792 are looked up in the iterator's table; all others ask
                    // Character directly.
                    if (ch < 1792) {
                        directionality = BidiCharIterator.directionalityTable[ch];
                    } else {
                        directionality = Character.getDirectionality(ch);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Boundary neutrals are skipped without counting as content.
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            // An embedding or override raises the level and remembers its
                            // direction; a pop lowers it and forgets the direction, which is why
                            // the backward pass below may be needed.
                            case 14:
                            case 15:
                                embeddingLevel++;
                                lastEmbeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                lastEmbeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                lastEmbeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                }
                firstContentLevel = embeddingLevel;
            } else {
                // No content inside any embedding and no strong char at level 0, e.g. empty text
                // or "123", gives 0.
                if (firstContentLevel == 0) {
                    return 0;
                }
                // The content sits right after an opening code, so that code's direction is the
                // answer: LRE then 'a' gives -1.
                if (lastEmbeddingDirection != 0) {
                    return lastEmbeddingDirection;
                }
                // After a pop, walk back to the opening code at the content's level. Trace LRE RLE
                // PDF 'a': the content is at level 1; going back, PDF raises the level to 2, RLE
                // at level 2 lowers it to 1, and LRE at level 1 returns -1. Each
                // previousDirectionality call has to move position back for this loop to end.
                while (bidiCharIterator.position > 0) {
                    switch (bidiCharIterator.previousDirectionality()) {
                        case 14:
                        case 15:
                            if (firstContentLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            break;
                        case 16:
                        case 17:
                            if (firstContentLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            break;
                        case 18:
                            embeddingLevel++;
                            break;
                    }
                }
                return 0;
            }
        }
    }

    // Scans backward for the last strong direction, taking embedding codes into account
    public static int getExitDirection(CharSequence charSequence) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        // Starts past the last char and reads backward, so a pop is met before the code it closes
        // and therefore raises the level.
        bidiCharIterator.position = bidiCharIterator.length;
        int embeddingLevel = 0;
        int lastContentLevel = 0;
        while (true) {
            if (bidiCharIterator.position > 0) {
                byte previousDirectionality = bidiCharIterator.previousDirectionality();
                if (previousDirectionality != 0) {
                    if (previousDirectionality != 1 && previousDirectionality != 2) {
                        if (previousDirectionality != 9) {
                            switch (previousDirectionality) {
                                case 14:
                                case 15:
                                    // An opening code at the level of the last content encloses
                                    // it, so its direction is the exit direction: 'a' RLE 'b' PDF
                                    // gives 1, as PDF raises the level to 1, 'b' is recorded at 1,
                                    // then RLE at 1 returns. With no content yet both values are
                                    // 0, so text ending in a bare LRE gives -1.
                                    if (lastContentLevel != embeddingLevel) {
                                        embeddingLevel--;
                                        break;
                                    } else {
                                        return -1;
                                    }
                                case 16:
                                case 17:
                                    if (lastContentLevel != embeddingLevel) {
                                        embeddingLevel--;
                                        break;
                                    } else {
                                        return 1;
                                    }
                                case 18:
                                    embeddingLevel++;
                                    break;
                                default:
                                    if (lastContentLevel == 0) {
                                        lastContentLevel = embeddingLevel;
                                    }
                                    break;
                            }
                        }
                    } else {
                        // A strong char at level 0 decides at once; a nested one only records the
                        // level of the last content, as non-strong chars also do in the default
                        // branch.
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastContentLevel == 0) {
                            lastContentLevel = embeddingLevel;
                        }
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastContentLevel == 0) {
                        lastContentLevel = embeddingLevel;
                    }
                }
            } else {
                // Reaching the start without a decision gives 0, as for empty text.
                return 0;
            }
        }
    }

    /**
     * Layout direction 1 from TextUtils means right-to-left for the default locale; any other
     * value gets the left-to-right instance.
     */
    public static BidiFormatter getInstance() {
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0) != 0 ? rtlInstance : ltrInstance;
    }

    /**
     * Returns null for null input. Otherwise the flag from ltrLocaleHeuristic.e over the whole
     * text selects rtlHeuristic or ltrHeuristic for the mark checks, and a fresh builder receives
     * the leading mark, the text and the trailing mark in that order.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        C_2 textDirectionHeuristic = TextDirectionHeuristics.ltrLocaleHeuristic;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = textDirectionHeuristic.e(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        C_2 entryHeuristic = TextDirectionHeuristics.ltrHeuristic;
        if (isRtl) {
            entryHeuristic = TextDirectionHeuristics.rtlHeuristic;
        }
        String str = "";
        // Leading mark: a left-to-right context adds U+200E if entryHeuristic.e is true for the
        // text or the text starts right-to-left (1); a right-to-left context adds U+200F if e is
        // false or the text starts left-to-right (-1); otherwise nothing is added.
        spannableStringBuilder.append(!this.isRtl && (entryHeuristic.e(charSequence, charSequence.length()) || getEntryDirection(charSequence) == 1) ? lrmString : this.isRtl && (!entryHeuristic.e(charSequence, charSequence.length()) || getEntryDirection(charSequence) == -1) ? rlmString : "");
        // Text whose flag differs from the context is opened with U+202B when the flag is set or
        // U+202A otherwise, and closed with U+202C, Unicode's right-to-left embedding,
        // left-to-right embedding and pop directional formatting.
        if (isRtl != this.isRtl) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        C_2 exitHeuristic = TextDirectionHeuristics.ltrHeuristic;
        if (isRtl) {
            exitHeuristic = TextDirectionHeuristics.rtlHeuristic;
        }
        // The trailing mark follows the same rule as the leading one, with getExitDirection in
        // place of getEntryDirection.
        if (!this.isRtl && (exitHeuristic.e(charSequence, charSequence.length()) || getExitDirection(charSequence) == 1)) {
            str = lrmString;
        } else if (this.isRtl && (!exitHeuristic.e(charSequence, charSequence.length()) || getExitDirection(charSequence) == -1)) {
            str = rlmString;
        }
        spannableStringBuilder.append(str);
        return spannableStringBuilder;
    }
}
