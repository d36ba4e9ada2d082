// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: components.Description, the text a chart writes in a corner.
package chart.components;

public class Description extends ComponentBase {
}
