package com.ralsadex.bmcomm.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding that a class names as a type argument of its generic superclass, by
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
public class ViewBindingInflater {

    /**
     * For activities: the binding is inflated against the content view and not attached.
     */
    public static <V extends ViewBinding> V inflate(Activity activity, ViewGroup parent) {
        return inflate(activity, activity.getLayoutInflater(), parent, false);
    }

    public static <V extends ViewBinding> V inflate(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(owner, inflater, parent, attachToParent);
    }

    /**
     * @throws IllegalStateException when no ViewBinding type argument is found up the owner's
     *                               class chain or its inflate method fails
     */
    @SuppressWarnings("unchecked")
    public static <V extends ViewBinding> V inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = findBindingClass(owner.getClass());
        if (bindingClass == null) {
            throw new IllegalStateException("No ViewBinding type argument on " + owner.getClass().getName());
        }
        try {
            Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (V) method.invoke(null, inflater, parent, attachToParent);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> findBindingClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
