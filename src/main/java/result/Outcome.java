package result;

import kotlin.NoWhenBranchMatchedException;

/**
 * Base of Ok and Err. error() and value() return null for the other case, while valueOrThrow()
 * throws when there is no value.
 */
public abstract class Outcome {

    /**
     * Returns the error instance if the Outcome is a Failure or null if an Outcome is a Success.
     */
    public final Result2 error() {
        Result2 error;
        if(this instanceof Ok) {
            error = null;
        } else {
            if(!(this instanceof Err)) {
                // Reached only when a subclass other than Ok or Err is used.
                throw new NoWhenBranchMatchedException();
            }

            error = ((Err) this).error;
        }

        return error;
    }

    /**
     * Returns the value instance if the Outcome is a Success or null if an Outcome is a Failure.
     */
    public final Object value() {
        Object value;
        if(this instanceof Ok) {
            value = ((Ok) this).value;
        } else {
            if(!(this instanceof Err)) {
                throw new NoWhenBranchMatchedException();
            }

            value = null;
        }
        return value;
    }

    public final Object valueOrThrow() {
        if (this instanceof Ok) {
            return ((Ok) this).value;
        }
        if (this instanceof Err) {
            throw new IllegalStateException("The Success::value cannot be accessed as the Result is a Failure.");
        }
        throw new NoWhenBranchMatchedException();
    }
}
