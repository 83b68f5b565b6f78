package f6;

/**
 * Stands in for the compiled tail of a call to a suspend function that never returns (its result
 * type is Nothing), under its shrunk name: what a frame throws when it is resumed after that call.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * The failure that {@code result} carries, thrown at once; a plain value gives the exception
     * Kotlin throws where a function returning Nothing returned (KotlinNothingValueException).
     */
    public static Throwable o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }
}
