package barcode;

/**
 * Stand-in for the scanner library's barcode result (it wraps ML Kit's Barcode, which is not
 * served): the decoded text and the barcode's format, as the scan pages read them.
 */
public class Barcode {
    private final String content;
    private final String format;

    public Barcode(String content, String format) {
        this.content = content;
        this.format = format;
    }

    /** The decoded text; null when the code held no text. */
    public String getContent() {
        return content;
    }

    /** The symbology's name, e.g. "QR_CODE". */
    public String getFormat() {
        return format;
    }
}
