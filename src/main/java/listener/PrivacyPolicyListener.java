package listener;

/**
 * Told through CommonApiEvents.notifyPrivacyPolicyAgreed once the privacy policy is agreed.
 */
public interface PrivacyPolicyListener {
    void agree();
}
