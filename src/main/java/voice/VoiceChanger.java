package voice;

/**
 * Shifts the pitch of 16-bit little-endian mono PCM in place (the door-lock call's voice change):
 * a delay-line pitch shifter with two read taps half a window apart, cross-faded, so the length
 * of the audio is kept. The delay line carries over between buffers.
 */
public class VoiceChanger {
    private static final int WINDOW = 1024;
    private final float[] delay = new float[WINDOW * 2];
    private int writePos;
    private float phase;

    /**
     * @param semitones the shift; negative lowers the voice (-5 is a deeper, male-like voice)
     */
    public void changeVoice(byte[] buffer, int offset, int size, float semitones) {
        if (buffer == null || size <= 1) {
            return;
        }
        float ratio = (float) Math.pow(2.0, semitones / 12.0);
        // the read taps move through the window at (1 - ratio) samples per sample
        float step = 1f - ratio;
        int end = Math.min(buffer.length, offset + size) - 1;
        for (int i = offset; i < end; i += 2) {
            short in = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            delay[writePos] = in;
            phase += step;
            if (phase >= WINDOW) {
                phase -= WINDOW;
            } else if (phase < 0) {
                phase += WINDOW;
            }
            float tap2 = phase + WINDOW / 2f;
            if (tap2 >= WINDOW) {
                tap2 -= WINDOW;
            }
            float g1 = gain(phase);
            float g2 = 1f - g1;
            float out = read(phase) * g1 + read(tap2) * g2;
            int v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(out)));
            buffer[i] = (byte) v;
            buffer[i + 1] = (byte) (v >> 8);
            writePos = (writePos + 1) % delay.length;
        }
    }

    /** Triangular cross-fade: full at the middle of the window, silent at its ends. */
    private static float gain(float pos) {
        float x = pos / WINDOW;
        return 1f - Math.abs(2f * x - 1f);
    }

    /** The sample delayed by pos samples, linearly interpolated. */
    private float read(float pos) {
        float idx = writePos - pos;
        while (idx < 0) {
            idx += delay.length;
        }
        int i0 = (int) idx;
        float frac = idx - i0;
        int i1 = (i0 + 1) % delay.length;
        return delay[i0 % delay.length] * (1f - frac) + delay[i1] * frac;
    }

    public void release() {
        java.util.Arrays.fill(delay, 0f);
        writePos = 0;
        phase = 0;
    }
}
