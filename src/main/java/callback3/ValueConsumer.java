/*
 * A generic single-method callback that receives one value of type T.
 */
package callback3;

public interface ValueConsumer<T> {
    void accept(T value);
}
