/*
 * Turns a bar data set into a flat float array of four values per bar, in the order left, top,
 * right, bottom. A plain entry yields one rectangle between zero and its value. A stacked entry
 * yields one rectangle per stack value: positive values stack up from zero and negative ones start
 * at minus the negative sum. phaseX limits how many entries are read and phaseY scales the
 * vertical edges. The caller must size the array for every rectangle, and feed rewinds the index
 * at the end so the next call overwrites from the start.
 */
package chart.buffer;

import chart.dataset.BarEntryDataSet;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BarEntry;

/**
 * 条形图数据集的缓冲区
*/
public class BarBuffer extends AbstractBuffer<BarEntryDataSet> {

    protected int dataSetIndex = 0;
    protected int dataSetCount;
    protected boolean containsStacks;
    protected boolean inverted = false;
    protected float barWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.dataSetCount = dataSetCount;
        this.containsStacks = containsStacks;
    }

    /**
     * Writes four floats in a row and moves index on by four; a buffer that is too small throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(BarEntryDataSet data) {
        // A fractional size rounds up through the i < size test: 5 entries at phaseX 0.5 give 2.5,
        // so indices 0, 1 and 2 are read.
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = this.barWidth / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.getEntryForIndex(i);

            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();

            float[] vals = e.getYVals();

            // The stacked path runs only when the buffer was built for stacks and the entry has
            // stack values.
            if (!containsStacks || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // Inverted swaps which edge holds the value: y = 3 gives top 3 and bottom 0
                // normally, but bottom 3 and top 0 when inverted.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // 渲染动画
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addBar(left, top, right, bottom);
            } else {

                float posY = 0f;
                // Negative segments start at the most negative point and move toward zero: stack
                // {2, -1, -3} with getNegativeSum 4 gives segments 0 to 2, -4 to -3 and -3 to 0.
                float negY = -e.getNegativeSum();

                // 添加多个条，每个堆栈值一个条
                int k = 0;
                for (int j = 0; j < vals.length; j++) {

                    float value = vals[k];
                    float yStart2 = 0f;

                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // 零值且尚无累计时，条形起止都取该值
                        yStart2 = y = value;
                    } else if (value >= 0.0f) {
                        y = posY;
                        yStart2 = posY + value;
                        posY = yStart2;
                    } else {
                        y = negY;
                        yStart2 = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (inverted) {
                        bottom = y >= yStart2 ? y : yStart2;
                        top = y <= yStart2 ? y : yStart2;
                    } else {
                        top = y >= yStart2 ? y : yStart2;
                        bottom = y <= yStart2 ? y : yStart2;
                    }

                    // 经过动画
                    top *= phaseY;
                    // Unlike the plain path, both edges are scaled here, so every segment shrinks
                    // toward zero as phaseY drops.
                    bottom *= phaseY;

                    addBar(left, top, right, bottom);

                    k++;
                }
            }
        }

        // Rewinding after the loop means the next feed writes from position 0 again, even though
        // the old values stay in the array.
        reset();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetIndex(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
