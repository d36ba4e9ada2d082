package app.log3;

/**
 * Diagnosis of a BLE device: find it by MAC, connect, fetch its logs and analyse them.
 */
public class BleDiagnosisTask extends DiagnosisTask {
    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMac(String mac) {
        this.macAddress = mac;
    }
}
