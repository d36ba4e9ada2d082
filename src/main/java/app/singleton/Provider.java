/*
 * Declares a single method that produces a ProviderResult on demand.
 */
package app.singleton;

import app.provider.ProviderResult;

public interface Provider {
    public ProviderResult provide();
}
