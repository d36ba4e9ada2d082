package app.dialog;

/**
 * The example shown by CommonDialog's example content types (setExampleData); no field is read
 * yet.
 */
public class ExampleData {
}
