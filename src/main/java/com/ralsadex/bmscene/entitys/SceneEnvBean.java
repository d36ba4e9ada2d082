/*
 * An empty final class with only a no-argument constructor; it holds no data or behaviour.
 */
package com.ralsadex.bmscene.entitys;

public final class SceneEnvBean {
    public SceneEnvBean() {
    }

}
