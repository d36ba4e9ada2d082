// Stand-in for the vivo push SDK (com.vivo.push.ups.TokenResult, vendor SDK, not served).
package com.vivo.push.ups;

public class TokenResult extends CodeResult {
    private final String token;

    public TokenResult(int returnCode, String token) {
        super(returnCode);
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
