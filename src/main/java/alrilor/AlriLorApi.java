/*
 * Marker interface that adds no members beyond those inherited from Releasable.
 */
package alrilor;

import component.Releasable;

public interface AlriLorApi extends Releasable {}
