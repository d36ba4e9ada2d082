package app.provider;

/**
 * What a Provider hands back.
 */
public class ProviderResult {
}
