package com.ralsadex.bmscene.entitys.http;

import com.google.gson.annotations.SerializedName;

/**
 * A scene response whose data is one object: code, message and success as in BaseSceneData, with
 * the payload under "data".
 */
public class SceneObjectData<T> extends BaseSceneData {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }
}
