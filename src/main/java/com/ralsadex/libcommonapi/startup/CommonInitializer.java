/*
 * Declares androidx.startup dependencies for initializers that extend this class: AppInitializer,
 * then MainInitializer. These are declared only if reading a static field of MainInitializer
 * throws no Exception; otherwise the list is empty.
 */
package com.ralsadex.libcommonapi.startup;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.ralsadex.appinit.AppInitializer;
import com.ralsadex.bmmain.MainInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CommonInitializer<T> implements Initializer<T> {

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        try {
            // Touches MainInitializer first; if that fails, no dependencies are declared
            boolean isDefaultWelbeTix = MainInitializer.isDefaultWelbeTix;
            // Double-brace initialization creates an anonymous ArrayList subclass that holds both
            // classes in this order.
            return new ArrayList<Class<? extends Initializer<?>>>() {{
                add(AppInitializer.class);
                add(MainInitializer.class);
            }};
        } catch (Exception ignored) {

        }

        return Collections.emptyList();
    }
}
