/*
 * Fetches components from a shared registry and casts each, unchecked, to the class the caller
 * asks for.
 */
package component;

public class ComponentHost {
	protected ComponentRegistry registry;

	public ComponentHost(ComponentRegistry registry){
		this.registry = registry;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends Releasable> T getComponent(Class<T> clazz){
		return (T)registry.getComponent(clazz);
    }	
}
