package webcallback;

import androidx.fragment.app.FragmentActivity;

/**
 * A host of a shop web page that hands out its activity.
 */
public interface WebActivityProvider {
    FragmentActivity getWebActivity();
}
