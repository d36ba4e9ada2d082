package callback;

import java.util.List;

import entity.Directory;

/** The media file picker's query result: the files found, grouped by directory. */
public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
