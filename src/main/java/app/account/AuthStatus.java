/*
 * Gson-mapped holder exposing the JSON field authStatus as a read-only boolean.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

public final class AuthStatus {
    @SerializedName("authStatus")
    private boolean authorized;

    public final boolean isAuthorized() {
        return authorized;
    }
}
