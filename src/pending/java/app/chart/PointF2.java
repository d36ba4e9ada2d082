/*
 * Pooled float x/y pair (pool of 32) with pooled obtain and copy helpers and a Parcel reader;
 * CREATOR builds new instances outside the pool.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

public class PointF2 extends ObjectPool.Poolable {

    public float x, y;

    private static ObjectPool<PointF2> pool;
    static {
        pool = ObjectPool.create(32, new PointF2(0,0));

        pool.setReplenishPercentage(0.5f);
    }

    public PointF2() {

    }

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PointF2 obtain() {
        // Fields are not set here, so the result holds whatever x and y the pooled object last
        // had.
        return pool.get();
    }

    public static PointF2 obtain(float x, float y) {
        PointF2 result = pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    /**
     * A null argument throws NullPointerException when its x is read.
     */
    public static PointF2 copy(PointF2 copy) {
        PointF2 result = pool.get();
        result.x = copy.x;
        result.y = copy.y;
        return result;
    }

    public static void recycle(PointF2 instance) {
        pool.recycle(instance);
    }

    @Override
    protected Poolable instantiate() {
        return new PointF2(0, 0);
    }

    /**
     * Reads x then y, so the parcel must hold the two floats in that order.
     */
    public void readFromParcel(Parcel source) {
        x = source.readFloat();
        y = source.readFloat();
    }

    public static final Parcelable.Creator<PointF2> CREATOR = new Parcelable.Creator<PointF2>() {
        @Override
        public PointF2 createFromParcel(Parcel source) {
            PointF2 result = new PointF2(0, 0);
            result.readFromParcel(source);

            return result;
        }

        @Override
        public PointF2[] newArray(int size) {
            // Elements start null.
            return new PointF2[size];
        }
    };

}
