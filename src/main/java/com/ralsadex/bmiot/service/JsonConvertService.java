/*
 * ARouter serialization service, registered at a route path, that converts between JSON and
 * objects. It uses one Gson instance, created in init.
 */
package com.ralsadex.bmiot.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/iot/json_service")
public class JsonConvertService implements SerializationService {

    private Gson mGson;

    @Override
    public void init(Context context) {
        // ARouter calls init when it provides the service. mGson is null until init runs, and
        // every conversion method below dereferences it.
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return mGson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Accepts a reflective Type, so generic targets such as a List of beans keep their element
        // type during parsing.
        return mGson.fromJson(input, clazz);
    }
}
