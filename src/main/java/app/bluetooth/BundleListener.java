/*
 * Specialises ResultListener so that each result arrives as an int code with an Android Bundle.
 */
package app.bluetooth;

import android.os.Bundle;

public interface BundleListener extends ResultListener<Bundle> {
}
