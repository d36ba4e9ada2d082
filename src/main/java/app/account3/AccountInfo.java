/*
 * Declares read access to an account's session id, uid, token and password, with the password
 * given as a char array.
 */
package app.account3;

public interface AccountInfo {
    String getSessionId();

    String getUid();

    String getToken();

    char[] getPassword();
}
