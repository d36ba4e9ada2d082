package listener;

/**
 * Asked through CommonApiEvents.showAIBrainFloatWindow to show the floating window.
 */
public interface AIBrainFloatWindowListener {
    void showAIBrainFloatWindow(int mode, String text, boolean isVoamIntercept);
}
