package N8

/**
 * Stands in for the MoEngage SDK's logout handler (the SDK is not served) under its shrunk name;
 * the first commit keeps only its log lines (app.push.LogoutLogSupplier), which call none of its
 * members.
 */
class o_2
