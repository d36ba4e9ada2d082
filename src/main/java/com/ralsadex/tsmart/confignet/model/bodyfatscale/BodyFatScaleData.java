/*
 * Mutable holder shared by the setup flow and its bind task. It keeps the repository to call, the
 * weighed scale, the device type and category sent when binding, and the listener told of each
 * outcome. Every field stays null until its setter runs. The weight bean is set by the flow after
 * a successful weighing, and device type and category can also be set through the flow.
 */
package com.ralsadex.tsmart.confignet.model.bodyfatscale;

import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.tsmart.confignet.model.repository.ConfigNetRepository;

public class BodyFatScaleData {
    private ConfigNetRepository repository;
    private WeightBean weightBean;
    private String deviceType;
    private String category;
    private BodyFatScaleConfigNetModelListener listener;

    public ConfigNetRepository getRepository() {
        return repository;
    }

    public void setRepository(ConfigNetRepository repository) {
        this.repository = repository;
    }

    public WeightBean getWeightBean() {
        return weightBean;
    }

    public void setWeightBean(WeightBean weightBean) {
        this.weightBean = weightBean;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public BodyFatScaleConfigNetModelListener getListener() {
        return listener;
    }

    public void setListener(BodyFatScaleConfigNetModelListener listener) {
        this.listener = listener;
    }
}
