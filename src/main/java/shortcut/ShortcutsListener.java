package shortcut;

/**
 * Told through CommonApiEvents when the shortcuts are updated or triggered.
 */
public interface ShortcutsListener {
    void onShortcutsUpdated();

    void onShortcutsTriggered();
}
