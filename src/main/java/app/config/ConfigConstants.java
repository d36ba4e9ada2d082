/*
 * Shares one default limit value; interface fields are implicitly public, static and final.
 */
package app.config;

public interface ConfigConstants {
    Integer DEFAULT_LIMIT = 99;
}
