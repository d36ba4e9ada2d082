// Stand-in for MPAndroidChart's listener.OnChartValueSelectedListener (com.github.PhilJay:MPAndroidChart, not
// served; renamed here): told when a chart point is tapped or the selection is cleared.
package listener;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import highlight.Highlight;

public interface ChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
