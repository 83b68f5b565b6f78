/*
 * An enum with one constant; a ScannerRequest carries the chosen mode.
 */
package scanmode

/**
 * What the camera scanner looks for; [BARCODE] accepts every barcode format ML Kit reads.
 */
enum class ScanMode {
    BARCODE,
}
