/*
 * Fills the bar buffer for horizontal bars. It works out the same edges as the parent and then
 * stores them rotated, so the value axis lands in the first and third slots. Each rectangle is
 * written through addBar as bottom, right, top, left into the slots the parent fills with left,
 * top, right, bottom. Like the parent, it follows phaseX and phaseY and rewinds the index after
 * filling.
 */
package chart.buffer;

import chart.dataset.BarEntryDataSet;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BarEntry;

public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(BarEntryDataSet data) {
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = this.barWidth / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.getEntryForIndex(i);

            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();

            float[] vals = e.getYVals();

            if (!containsStacks || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // 渲染动画
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                // Example: x = 2, bar width 1 and y = 5, not inverted, give left 1.5, right 2.5,
                // top 5 and bottom 0, which are stored as 0, 2.5, 5, 1.5.
                addBar(bottom, right, top, left);
            } else {

                float posY = 0f;
                float negY = -e.getNegativeSum();

                // 为每个堆栈值添加一个条形
                for (int k=0, j = 0; j < vals.length; j++) {

                    float value = vals[k];
                    float yStart2 = 0f;

                    // There is no separate zero case here: a zero value takes this branch and
                    // makes a zero-length segment at the current positive sum.
                    if (value >= 0.0f) {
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
                    bottom *= phaseY;

                    // Stacked segments use the same rotated order, so each segment's value range
                    // goes into the first and third slots.
                    addBar(bottom, right, top, left);

                    k++;
                }
            }
        }

        reset();
    }
}
