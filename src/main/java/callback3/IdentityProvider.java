/*
 * Supplies a user id and a token, each returned as a String.
 */
package callback3;

public interface IdentityProvider {

    String getUid();

    String getToken();
}
