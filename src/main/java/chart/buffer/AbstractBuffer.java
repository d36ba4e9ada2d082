/*
 * Holds a fixed-size float array that subclasses fill from a write index, together with phase
 * factors and a from/to range; reset only rewinds the index to zero and leaves the stored values
 * in place.
 */
package chart.buffer;

public abstract class AbstractBuffer<T> {

    /**
     * 执行计算的阶段
     */
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    protected int from = 0;
    protected int to = 0;

    /**
     * 缓冲区的当前位置.
    */
    protected int index = 0;

    public final float[] buffer;

    public AbstractBuffer(int size) {
        buffer = new float[size];
    }

    public void reset()
    {
        index = 0;
    }

    /**
     * 设置计算的阶段。
     */
    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /**
     * 返回buffer的大小。
     */
    public int size()
    {
        return buffer.length;
    }
}
