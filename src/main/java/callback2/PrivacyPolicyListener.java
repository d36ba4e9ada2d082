package callback2;

/**
 * A module's hook for the moment the privacy policy is agreed, registered as a common API; it is
 * given the app's name.
 */
public interface PrivacyPolicyListener {
    void onAgreed(String appName);
}
