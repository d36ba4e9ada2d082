package entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A folder (or a group, such as all files of one type) found by the media file picker, with the
 * files it holds. Two directories are equal when their paths are equal, so files of one folder
 * are grouped together.
 */
public class Directory<T> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_FILE = 3;

    private String id;
    private String name;
    private String path;
    private int type;
    private final List<T> files = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<T> getFiles() {
        return files;
    }

    public void addFile(T file) {
        files.add(file);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Directory)) {
            return false;
        }
        return Objects.equals(path, ((Directory<?>) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
