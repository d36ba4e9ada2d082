package wheel;

import java.util.List;

/**
 * Told the texts of a wheel picker's columns when its selection changes.
 */
public interface WheelPickSelectedListener {

    void onWheelPickSelected(List<String> result);
}
