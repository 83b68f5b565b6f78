package platform

/** Stands in for the barcode scanner's check of which model runs. */
object ModuleInfo {
    /** Always true: the app bundles the barcode model (the thick one) rather than download it. */
    @JvmStatic
    fun isThick(): Boolean = true
}
