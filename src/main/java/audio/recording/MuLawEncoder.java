package audio.recording;

/**
 * Lookup table with one entry per 16-bit sample value, 65536 bytes, filled once when the class
 * loads.
 */
public class MuLawEncoder {
    private static final byte[] table = new byte[65536];

    static {
        for (int i = 0; i < 65536; ++i) {
            table[i] = computeMuLaw((short) i);
        }
    }

    private static byte computeMuLaw(final short aPcm16bitSample) {
        int sample = aPcm16bitSample;
        final int MULAW_MAX = 32635;

        // Moves the sign from bit 15 to bit 7 of the output byte.
        int sign = (sample & 0x8000) >> 8;
        if (sign != 0) {
            sample = -sample;
        }
        // -32768 negates to 32768 and is clamped here too, keeping the magnitude within 15 bits.
        if (sample > MULAW_MAX) {
            sample = MULAW_MAX;
        }

        // find the position of the highest set bit below bit 15
        int exponentPosition = 7;
        for (int expMask = 0x4000; (sample & expMask) == 0 && exponentPosition > 0 ; exponentPosition -- , expMask >>= 1) { }

        int exponent = exponentPosition;
        if (exponent == 0) exponent = 4; else exponent += 3;
        // Example: 1000 gives position 2, shift 5 and mantissa (1000 >> 5) & 0xf = 15.
        int mantisse = (sample >> exponent) & 0xf; // 4 bit

        byte muLawSample = (byte) (sign | exponentPosition << 4 | mantisse);
        muLawSample ^= 0xD5;
        return muLawSample;
    }

    public static byte encodeSample(short pcm16_sample) {
        // Masking maps negative shorts to table indexes 32768 to 65535.
        return table[pcm16_sample & 0xffff];
    }
}
