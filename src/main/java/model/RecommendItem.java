package model;

/**
 * A recommended question of the assistant's welcome page, as the server sends it. The colour is
 * not sent: the repository gives each card one after sorting the cards into columns.
 */
public class RecommendItem {

    public long id;

    public String text;

    public int color;

    public String text() {
        return text;
    }

    public void applyColor(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "RecommendItem{id=" + id + ", text='" + text + "'}";
    }
}
