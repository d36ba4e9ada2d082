package callback;

/**
 * Marks a screen in front of which the scene dialogs are not shown.
 */
public interface ActiveSceneScreen {
}
