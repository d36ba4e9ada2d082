// Stand-in for MPAndroidChart's highlight.Range (com.github.PhilJay:MPAndroidChart, not served; package
// renamed here): the span one value of a stacked bar covers.
package highlight;

public final class Range {

    public float from;
    public float to;

    public Range(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
