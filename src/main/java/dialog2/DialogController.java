package dialog2;

/**
 * A dialog that the dialog queue shows and hides.
 */
public interface DialogController {

    void showDialog();

    void hideDialog();
}
