/*
 * Mutable float x/y pair handed out from a static pool of 256: callers obtain one with its
 * coordinates and recycle it when done.
 */
package app.chart;

/**
 * Pooled pair of float values.
 */
public final class FloatPoint extends ObjectPool.Poolable {

    public float x;
    public float y;

    private static ObjectPool<FloatPoint> pool;
    static {
        pool = ObjectPool.create(256, new FloatPoint(0,0));

        pool.setReplenishPercentage(0.5f);
    }

    public FloatPoint() {

    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static FloatPoint obtain(float x, float y) {
        FloatPoint result = pool.get();
        result.x = x;
        // Both fields are overwritten, so a reused instance carries no coordinates from its
        // earlier use.
        result.y = y;
        return result;
    }

    public static void recycle(FloatPoint instance) {
        pool.recycle(instance);
    }

    @Override
    protected Poolable instantiate() {
        return new FloatPoint(0, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        if (o instanceof FloatPoint) {
            FloatPoint p = (FloatPoint) o;
            return x == p.x && y == p.y;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the two bit patterns; any point whose x equals its y, such as 3x3, hashes to 0.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        // Formats as x then y joined by "x", for example 1.0x2.0.
        return x + "x" + y;
    }
}
