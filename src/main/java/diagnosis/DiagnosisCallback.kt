package diagnosis

import com.example.liblogplatform.diagnosis.entity.DiagnosisResult

/**
 * The page's side of a diagnosis run, called on the main thread: each status code a step
 * reports, then the result.
 */
interface DiagnosisCallback {
    fun onStatus(status: Int)

    fun onResult(diagnosisResult: DiagnosisResult)
}
