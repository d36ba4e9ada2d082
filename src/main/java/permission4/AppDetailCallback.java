package permission4;

/**
 * Handed to PermissionHost.goAppDetail by whoever opens the app-details screen.
 */
public interface AppDetailCallback {
}
