// Stand-in for the body-fat scale SDK's measure listener (vendor SDK under an obfuscated package,
// served by no registry): the interim weight, the heart rate while it is measured, and the final
// result of one weighing.
package pt;

public interface MeasureListener {
    void onMeasureWeight(String mac, float weight);

    void onMeasuringHeartRate(String mac, int heartRate);

    void onMeasureCompleted(String mac, String originalData, float weight, int heartRate);
}
