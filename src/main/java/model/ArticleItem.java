package model;

/**
 * An article card (or an entrance card, which the server sends in the same form) of the
 * assistant's welcome page.
 */
public class ArticleItem {

    public String title;

    public String imageUrl;

    public String defaultImage;
}
