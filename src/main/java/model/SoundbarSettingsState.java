/*
 * An immutable snapshot of the soundbar's channel levels and its surround scene. Each field is set
 * once by the constructor. Two kinds of getters read the fields: plain ones named after each
 * field, and ones with "Volume" or "Scene" names that return some of the same fields under the
 * names the settings page uses. Values are stored as passed, with no checking.
 */
package model;

/**
 * The soundbar's channel levels as reported over BLE ("center: 0, frontTop: 0, ... surroundState: 1"):
 * one level per speaker group, and surroundState, the surround speaker scene (1 front, otherwise
 * rear).
 */
public class SoundbarSettingsState {
    private final int center;
    private final int frontTop;
    private final int side;
    private final int wide;
    private final int rear;
    private final int height;
    private final int subwoofer;
    /**
     * The getFront getter is the only one that returns this field; getFrontVolume returns frontTop
     * instead.
     */
    private final int front;
    private final int surroundState;

    /**
     * Parameters follow the order of the fields. Swapping two ints of the same type still
     * compiles, but it silently exchanges the two levels.
     */
    public SoundbarSettingsState(int center, int frontTop, int side, int wide, int rear, int height, int subwoofer,
                                 int front, int surroundState) {
        this.center = center;
        this.frontTop = frontTop;
        this.side = side;
        this.wide = wide;
        this.rear = rear;
        this.height = height;
        this.subwoofer = subwoofer;
        this.front = front;
        this.surroundState = surroundState;
    }

    public int getCenter() {
        return center;
    }

    public int getFrontTop() {
        return frontTop;
    }

    public int getSide() {
        return side;
    }

    public int getWide() {
        return wide;
    }

    public int getRear() {
        return rear;
    }

    public int getHeight() {
        return height;
    }

    public int getSubwoofer() {
        return subwoofer;
    }

    public int getFront() {
        return front;
    }

    public int getSurroundState() {
        return surroundState;
    }

    /**
     * This returns the same value as getCenter, under the settings page's name.
     */
    public int getCenterVolume() {
        return center;
    }

    /**
     * This returns the same value as getSubwoofer.
     */
    public int getSubwooferVolume() {
        return subwoofer;
    }

    /** The front top speakers' level (the settings page's front slider). */
    public int getFrontVolume() {
        return frontTop;
    }

    public int getRearVolume() {
        return rear;
    }

    /**
     * This returns surroundState unchanged: 1 means the front scene, and any other value means
     * rear.
     */
    public int getSpeakerScene() {
        return surroundState;
    }

    @Override
    public String toString() {
        return "SoundbarSettingsState{center=" + center + ", frontTop=" + frontTop + ", side=" + side + ", wide=" + wide
                + ", rear=" + rear + ", height=" + height + ", subwoofer=" + subwoofer + ", front=" + front
                + ", surroundState=" + surroundState + "}";
    }
}
