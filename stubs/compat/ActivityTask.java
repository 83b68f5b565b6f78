package compat;

/**
 * Stands in for AppCompat's activity delegate under its renamed name: the two steps that run when
 * the activity's context becomes available, installing the view factory (begin) and creating the
 * delegate (end).
 */
public interface ActivityTask {

    void begin();

    void end();
}
