package diagnosis.log2;

/**
 * OTA failure codes.
 */
public enum OtaErrorCode {
    /**
     * name() is the code text, so renaming a constant changes the code.
     */
    O21000,
    O21001,
    O21003,
    O21004,
    O21005,
    O21006
}
