/*
 * Describes local video capture: size, frame rate, an optional scaled size, whether the camera is
 * on and which way it faces, and a screencast flag with its intent. It is filled either from a
 * JSON string, with defaults for missing keys, or from width, height and fps alone. It has no
 * setters, so its values are fixed once built.
 */
package app.stream;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoParams {

    private int videoWidth;
    private int videoHeight;
    private int scaleWidth;
    private int scaleHeight;
    /**
     * Field initialisers run before either constructor body. So the (int,int,int) constructor
     * leaves scaling and screencast off, and the camera on and front-facing.
     */
    private boolean isNeedScale = false;
    private int videoFps;
    private boolean isOpenCamera = true;
    private boolean isUseFrontCamera = true;
    private boolean isScreencast = false;

    public Intent getScreencastIntent() {
        return this.screencastIntent;
    }

    public int getFps() {
        return this.videoFps;
    }

    public int getHeight() {
        return this.videoHeight;
    }

    public int getWidth() {
        return this.videoWidth;
    }

    public boolean isNeedScale() {
        return this.isNeedScale;
    }

    public boolean isOpenCamera() {
        return this.isOpenCamera;
    }

    public boolean isScreencast() {
        return this.isScreencast;
    }

    public boolean isUseFrontCamera() {
        return this.isUseFrontCamera;
    }

    @Override
    public String toString() {
        return "LocalVideoParams{videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", scaleWidth=" + this.scaleWidth + ", scaleHeight=" + this.scaleHeight + ", isNeedScale=" + this.isNeedScale + ", videoFps=" + this.videoFps + ", isOpenCamera=" + this.isOpenCamera + ", isUseFrontCamera=" + this.isUseFrontCamera + ", isScreencast=" + this.isScreencast + ", screencastIntent=" + this.screencastIntent + '}';
    }

    /**
     * No constructor sets it, so getScreencastIntent returns null.
     */
    private Intent screencastIntent = null;

    public int getScaleHeight() {
        return this.scaleHeight;
    }

    public int getScaleWidth() {
        return this.scaleWidth;
    }

    /**
     * Missing numeric keys become 0 through optInt, and missing booleans take the defaults given,
     * with isNeedScale false. Text that is not JSON throws before any assignment, so every field
     * keeps its initialiser and the sizes and fps stay 0.
     */
    public VideoParams(String str) {
        try {
            JSONObject object = new JSONObject(str);
            this.videoFps = object.optInt("videoFps");
            this.videoWidth = object.optInt("videoWidth");
            this.videoHeight = object.optInt("videoHeight");
            this.scaleWidth = object.optInt("scaleWidth");
            this.scaleHeight = object.optInt("scaleHeight");
            this.isNeedScale = object.optBoolean("isNeedScale");
            this.isUseFrontCamera = object.optBoolean("isUseFrontCamera", true);
            this.isScreencast = object.optBoolean("isScreencast", false);
            this.isOpenCamera = object.optBoolean("isOpenCamera", true);
        } catch (JSONException ignored) {
        }
    }

    /**
     * The scaled size stays 0 and isNeedScale false, so no scaling is set up.
     */
    public VideoParams(int width, int height, int fps) {
        this.videoWidth = width;
        this.videoHeight = height;
        this.videoFps = fps;
    }
}
