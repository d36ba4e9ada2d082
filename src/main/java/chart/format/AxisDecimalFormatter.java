/*
 * Formats axis values with thousands grouping and a fixed count of decimal places, set once at
 * construction.
 */
package chart.format;

import java.text.DecimalFormat;

import chart.axis.ChartAxis;

public class AxisDecimalFormatter implements AxisValueFormatter
{
    protected DecimalFormat decimalFormat;
    protected int digits = 0;

    public AxisDecimalFormatter(int digits)
    {
        this.digits = digits;
        // The suffix has one "0" per digit behind a leading dot. For digits 2 it is ".00", so the
        // pattern is "###,###,###,##0.00" and 1234.5 formats as "1,234.50". Zero or negative
        // digits leave it empty, giving whole numbers.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++)
        {
            if (i == 0)
                b.append(".");
            b.append("0");
        }
        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String format(float value, ChartAxis axis) {
        return decimalFormat.format(value);
    }

    /**
     * @return the number of digits the formatter uses
     */
    public int getDigits() {
        return digits;
    }
}
