package diagnosis

/**
 * How a diagnosis run ended when it did not succeed; carried by DiagnosisException.
 */
enum class DiagnosisState {
    CANCEL,
    ERROR,
    INTERRUPT,
    TIMEOUT
}
