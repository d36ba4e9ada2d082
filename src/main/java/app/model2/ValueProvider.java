/*
 * Supplies one int to callers through getValue.
 */
package app.model2;

public interface ValueProvider {
    /**
     * 获取具体值
     */
    int getValue();
}
