package privacy;

/**
 * Looked up through CommonApiProvider by modules that must wait for the user's consent to the
 * privacy policy before they start SDKs.
 */
public interface PrivacyPolicyApi {
    boolean isPrivacyAgreed();
}
