package displayoptions;

/**
 * Options of one image display, handed to the displayer.
 */
public class DisplayOptions {
}
