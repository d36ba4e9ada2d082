/*
 * Contract with one no-argument method that every component in the registry must implement.
 */
package component;

public interface Releasable {
	void release();
}
