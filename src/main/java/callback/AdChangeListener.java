package callback;

import callback3.AdListener;

/**
 * Told when an ad group's ads are updated or cleared.
 */
public interface AdChangeListener extends AdListener {

    void onAdUpdated();

    void onAdCleared();
}
