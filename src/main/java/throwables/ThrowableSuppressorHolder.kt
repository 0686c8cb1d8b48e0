/*
 * Holds one process-wide suppressor, created when this object first loads.
 */
package throwables

import suppressors.DefaultThrowableSuppressor

internal object ThrowableSuppressorHolder {
    @JvmField
    val suppressor: ThrowableSuppressor = DefaultThrowableSuppressor()
}
