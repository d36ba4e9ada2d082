/*
 * An immutable value of the seven equalizer band levels. Fields are named by frequency and getters
 * by band number, so getBand1 returns the 60 Hz level and getBand7 the 8 kHz level. Values are
 * stored as passed, with no range checking.
 */
package model;

/**
 * The soundbar's 7-band equalizer as reported over BLE, each band a level from -6 to 6:
 * 60 Hz, 150 Hz, 500 Hz, 1 kHz, 2 kHz, 4 kHz, 8 kHz (band1 to band7).
 */
public class EqualizerSettings {
    private final int hz60;
    private final int hz150;
    private final int hz500;
    private final int hz1k;
    private final int hz2k;
    private final int hz4k;
    private final int hz8k;

    /**
     * Arguments run from the lowest band to the highest, so the order of the call must match the
     * order of the bands.
     */
    public EqualizerSettings(int hz60, int hz150, int hz500, int hz1k, int hz2k, int hz4k, int hz8k) {
        this.hz60 = hz60;
        this.hz150 = hz150;
        this.hz500 = hz500;
        this.hz1k = hz1k;
        this.hz2k = hz2k;
        this.hz4k = hz4k;
        this.hz8k = hz8k;
    }

    public int getBand1() {
        return hz60;
    }

    public int getBand2() {
        return hz150;
    }

    public int getBand3() {
        return hz500;
    }

    public int getBand4() {
        return hz1k;
    }

    public int getBand5() {
        return hz2k;
    }

    public int getBand6() {
        return hz4k;
    }

    public int getBand7() {
        return hz8k;
    }

    @Override
    public String toString() {
        // The text labels each level by its frequency, not by its band number.
        return "EqualizerSettings{60Hz=" + hz60 + ", 150Hz=" + hz150 + ", 500Hz=" + hz500 + ", 1K=" + hz1k
                + ", 2K=" + hz2k + ", 4K=" + hz4k + ", 8K=" + hz8k + "}";
    }
}
