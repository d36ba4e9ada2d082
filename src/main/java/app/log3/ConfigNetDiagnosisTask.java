package app.log3;

/**
 * Diagnosis of a failed network setup: the app's config-net logs in the request's folder.
 */
public class ConfigNetDiagnosisTask extends DiagnosisTask {
}
