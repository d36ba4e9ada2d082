package chart.format;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

import app.chart.Chart2;

public class EntryDecimalFormatter implements EntryValueFormatter
{
    /** the number of decimal digits this formatter uses */
    protected int digits;
    protected DecimalFormat decimalFormat;

    public EntryDecimalFormatter(int digits)
    {
        setDigits(digits);
    }

    @Override
    public String format(float value, Entry entry, int dataSetIndex, Chart2 viewPortHandler) {
        // Only value is used; the entry, the index and the chart are ignored.
        return decimalFormat.format(value);
    }
    /**
     * Sets up the formatter with a given number of decimal digits.
     *
     * @param digits the number of decimal digits
     */
    public void setDigits(int digits)
    {
        // Rebuilding the pattern here lets a later setDigits call take effect at once.
        this.digits = digits;
        StringBuffer b = new StringBuffer();
        // Digits 1 builds ###,###,###,##0.0, so 3.14159 prints as 3.1 (DecimalFormat rounds
        // HALF_EVEN by default). Zero or negative digits print whole numbers only.
        for (int i = 0; i < digits; i++) {
            if (i == 0)
                b.append(".");
            b.append("0");
        }
         decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }
}
