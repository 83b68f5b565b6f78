package lottie;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for Lottie's logger state that LottieLogger reads: the warnings already written, so
 * that each is logged once.
 */
public final class WarningCache {
    public static final Set<String> warnings = new HashSet<>();
}
