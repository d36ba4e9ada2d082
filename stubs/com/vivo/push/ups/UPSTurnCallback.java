// Stand-in for the vivo push SDK (com.vivo.push.ups.UPSTurnCallback, vendor SDK, not served).
package com.vivo.push.ups;

public interface UPSTurnCallback {
    void onResult(CodeResult result);
}
