// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: components.Legend, the key of a chart's data sets: whether it
// is shown and the shape of its forms. This one draws none.
package chart.components;

public class ChartLegend extends ComponentBase {

    public enum Form {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private Form form = Form.SQUARE;

    public void setForm(Form form) {
        this.form = form;
    }

    public Form getForm() {
        return form;
    }
}
