package capture;

/**
 * What the camera page reports: a picture taken, a video started, too short, ended, zoomed while
 * recording, or a recording error. Times are in milliseconds.
 */
public interface CaptureListener {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
