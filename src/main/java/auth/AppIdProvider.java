/*
 * Supplies an application ID string to code that needs one.
 */
package auth;

public interface AppIdProvider {

    String getAppId();
}
