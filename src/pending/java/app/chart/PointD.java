/*
 * Double-precision x/y pair drawn from a static pool of 64.
 */
package app.chart;

/**
 * Point with double precision.
 */
public class PointD extends ObjectPool.Poolable {

    public double x, y;

    private static ObjectPool<PointD> pool;
    static {
        pool = ObjectPool.create(64, new PointD(0,0));

        pool.setReplenishPercentage(0.5f);
    }

    /**
     * Private, so outside this class instances come only from obtain.
     */
    private PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PointD obtain(double x, double y) {
        PointD result = pool.get();
        result.x = x;
        result.y = y;
        // Both fields are set on every obtain, so values from a recycled instance do not carry
        // over.
        return result;
    }

    public static void recycle(PointD instance) {
        pool.recycle(instance);
    }

    @Override
    protected Poolable instantiate() {
        return new PointD(0, 0);
    }

    @Override
    public String toString() {

        return "MPPointD, x: " + x + ", y: " + y;
    }
}
