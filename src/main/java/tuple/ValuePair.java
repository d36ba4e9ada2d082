package tuple;

/**
 * Two values handed on together (e.g. a bound device's info and the id it was bound under).
 */
public class ValuePair<F, S> {

    private final F first;
    private final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
