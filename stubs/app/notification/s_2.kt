package app.notification

/**
 * Stands in for the MoEngage SDK's core evaluator (the SDK is not served) under its shrunk name;
 * the first commit keeps only its log lines (app.push.CoreEvaluatorLogSupplier), which call none
 * of its members.
 */
class s_2
