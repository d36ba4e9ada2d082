package scandata;

/**
 * Stand-in for the scanner library's per-scan information (ML Kit scanner module, not served):
 * where the codes came from and the size of the analysed frame or image.
 */
public class ScanInfo {
    public static final int SOURCE_CAMERA = 0;
    public static final int SOURCE_IMAGE = 1;

    private final int source;
    private final int width;
    private final int height;

    public ScanInfo(int source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public int getSource() {
        return source;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
