package app.log3;

/**
 * A diagnosis request: what to analyse. A request may name the folder its logs are in.
 */
public abstract class DiagnosisTask {
    private String diagnosisDir;

    public String getDiagnosisDir() {
        return diagnosisDir;
    }

    public void setDiagnosisDir(String diagnosisDir) {
        this.diagnosisDir = diagnosisDir;
    }
}
