/*
 * Bundles two String-keyed maps, one of AdResourceEntity and one of AdConfigEntity. The getters
 * hand out the live maps, so callers that change them change this holder.
 */
package com.ralsadex.libad.model;

import java.util.HashMap;

/**
 * @ Description: AdEntityMaps
 */
public class AdEntityMaps {
    private HashMap<String, AdResourceEntity> resourceMap = new HashMap<>();
    private HashMap<String, AdConfigEntity> configMap = new HashMap<>();

    public HashMap<String, AdConfigEntity> getConfigMap() {
        return configMap;
    }

    public HashMap<String, AdResourceEntity> getResourceMap() {
        return resourceMap;
    }

    /**
     * Replaces the map rather than copying it; a null argument leaves the getter returning null.
     */
    public void setConfigMap(HashMap<String, AdConfigEntity> configMap) {
        this.configMap = configMap;
    }
    public void setResourceMap(HashMap<String, AdResourceEntity> resourceMap) {
        this.resourceMap = resourceMap;
    }


}
