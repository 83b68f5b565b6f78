package chat.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained marker annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAnnotation {
}
