/*
 * Exception that records how a diagnosis stopped as a DiagnosisState; each factory in the
 * companion fixes one state (cancel, error, interrupt or timeout) and passes the possibly null
 * message to Exception unchanged.
 */
package diagnosis

/**
 * Code that catches this can branch on state rather than parsing the message.
 */
class DiagnosisException(val state: DiagnosisState, message: String?) : Exception(message) {

    companion object Factory {
        fun createCancel(message: String?) : DiagnosisException {
            return DiagnosisException(DiagnosisState.CANCEL, message)
        }

        fun createError(message: String?) : DiagnosisException {
            return DiagnosisException(DiagnosisState.ERROR, message)
        }

        fun createInterrupt(message: String?) : DiagnosisException {
            return DiagnosisException(DiagnosisState.INTERRUPT, message)
        }

        fun createTimeout(message: String?) : DiagnosisException {
            return DiagnosisException(DiagnosisState.TIMEOUT, message)
        }
    }

}
