/*
 * Firebase encoder that writes a rollout assignment as five named fields through the
 * ObjectEncoderContext.
 */
package app.rollout;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Writes a rollout assignment with its five fields, under the names its toString shows;
 * Assignment registers it for both the base type and RolloutAssignment.
 */
public final class ErrorContent implements ObjectEncoder<Assignment> {
    /**
     * The single instance; the private constructor prevents any others.
     */
    public static final ErrorContent INSTANCE = new ErrorContent();

    /**
     * Descriptors are built once and reused for every encoded assignment.
     */
    private static final FieldDescriptor ROLLOUT_ID = FieldDescriptor.of("rolloutId");
    private static final FieldDescriptor VARIANT_ID = FieldDescriptor.of("variantId");
    private static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
    private static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
    private static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

    private ErrorContent() {
    }

    @Override
    public void encode(Assignment value, ObjectEncoderContext context) throws IOException {
        // The declared type is Assignment, but any value that is not a RolloutAssignment throws
        // ClassCastException here.
        RolloutAssignment assignment = (RolloutAssignment) value;
        // Fields are added in a fixed order, and the encoded output follows that order.
        context.add(ROLLOUT_ID, assignment.rolloutId);
        context.add(VARIANT_ID, assignment.variantId);
        context.add(PARAMETER_KEY, assignment.parameterKey);
        context.add(PARAMETER_VALUE, assignment.parameterValue);
        context.add(TEMPLATE_VERSION, assignment.templateVersion);
    }
}
