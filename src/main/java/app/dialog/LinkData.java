package app.dialog;

/**
 * The link of CommonDialog's underlined text (setLinkData); no field is read yet.
 */
public class LinkData {
}
