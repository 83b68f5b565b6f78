package N8

/**
 * Stands in for the MoEngage SDK's compliance helper (the SDK is not served) under its shrunk
 * name; the first commit keeps only its log lines (app.push.ComplianceLogSupplier), which call
 * none of its members.
 */
class d_2
