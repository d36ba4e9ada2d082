package adcallback;

import callback3.AdListener;

/**
 * Told when an ad group's resources become ready to show, or stop being ready.
 */
public interface AdStateCallback extends AdListener {

    void onResourceNotReady();

    void onResourceReady();
}
