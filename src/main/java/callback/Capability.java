/*
 * Declares a feature check that reports an enabled flag and an int array of sizes.
 */
package callback;

public interface Capability {
    boolean isEnabled();
    int[] getSizes();
}
