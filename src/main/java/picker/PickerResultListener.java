package picker;

import java.util.List;

/**
 * Receives the texts that a wheel picker dialog's pickers show when its button is pressed.
 */
public interface PickerResultListener {

    void onResult(List<String> result);
}
