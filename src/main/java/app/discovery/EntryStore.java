/*
 * Loads and clears a list of ClassInfo entries, and each call is given a Context.
 */
package app.discovery;

import android.content.Context;

import java.util.List;

public interface EntryStore {

    List<ClassInfo> loadEntries(Context context);

    void clearEntries(Context context);

}
