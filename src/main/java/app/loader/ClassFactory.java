/*
 * Factory that builds instances through Class.newInstance, so the stored type needs an accessible
 * no-argument constructor or one of the declared exceptions is thrown.
 */
package app.loader;

import androidx.annotation.NonNull;

public class ClassFactory<T> implements Factory<T> {
    private Class<? extends T> type;

    public ClassFactory(@NonNull Class<? extends T> type) {
        this.type = type;
    }

    @Override
    public T make() throws IllegalAccessException, InstantiationException {
        return type.newInstance();
    }
}
