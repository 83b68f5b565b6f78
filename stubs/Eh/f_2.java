package Eh;

import java.util.List;

/**
 * Stands in under a shrunk name for a function's descriptor as the function rules of
 * app.descriptors check it: B0 gives its value parameters.
 */
public interface f_2 {
    List<?> B0();
}
