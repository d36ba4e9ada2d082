package app.log3;

/**
 * Diagnosis of a failed OTA: the device's logs (fetched over BLE) and the app's OTA logs.
 */
public class OtaDiagnosisTask extends BleDiagnosisTask {
    private String appLogDir;
    private String fwLogDir;

    public String getAppLogDir() {
        return appLogDir;
    }

    public void setAppLogDir(String appLogDir) {
        this.appLogDir = appLogDir;
    }

    public String getFwLogDir() {
        return fwLogDir;
    }

    public void setFwLogDir(String fwLogDir) {
        this.fwLogDir = fwLogDir;
    }
}
