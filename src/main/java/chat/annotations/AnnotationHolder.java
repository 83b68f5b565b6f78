/*
 * Wraps a single Annotation as an ElementSource; the field is set once by the constructor.
 */
package chat.annotations;

import java.lang.annotation.Annotation;

import sources.ElementSource;

public final class AnnotationHolder implements ElementSource {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {

        this.annotation = annotation;
    }
}
