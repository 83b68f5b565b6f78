/* Stands in for CameraX's output sizes corrector under its renamed name: the two parts it corrects with. */
package sizes

import correctors.SizeExclusionCorrector
import quirks.ExtraSizesQuirk

/**
 * Corrects a camera's reported output sizes: adds sizes when [extraSizesQuirk] is present and
 * drops those that [excludedSizesCorrector] picks.
 */
class OutputSizeFixer(
    @JvmField val extraSizesQuirk: ExtraSizesQuirk?,
    @JvmField val excludedSizesCorrector: SizeExclusionCorrector,
)
