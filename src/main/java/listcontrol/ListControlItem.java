package listcontrol;

/**
 * A task row of the points task list was tapped: the task's id and the page to open.
 */
public interface ListControlItem {
    void onTaskClick(int id, String url);
}
