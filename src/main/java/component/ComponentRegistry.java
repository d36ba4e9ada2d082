/*
 * Maps a class's fully qualified name to one component instance, and stores a tag built from this
 * registry's hash code when it is created.
 */
package component;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry{
	private Map<String, Releasable> components = new HashMap<>();
	private String tag = "<"+ hashCode()+">" ;
	
	public ComponentRegistry() {

	}
	
	public Releasable getComponent(Class<? extends Releasable> clazz){

		if(clazz == null){
			return null;
		}
		// Lookup is by exact name, so a component put under a subclass is not found when asking
		// with its supertype.
		return components.get(clazz.getName());

	}
	
	public String getTag(){
		return tag;
	}
	
	public void putComponent(Class<? extends Releasable> clazz, Releasable component){
		components.put(clazz.getName(), component);
	}

}
