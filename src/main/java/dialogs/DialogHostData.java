package dialogs;

/**
 * The hosts HostChangeDialog offers (setData); the dialog reads no field of it yet.
 */
public class DialogHostData {
}
