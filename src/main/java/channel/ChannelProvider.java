package channel;

/**
 * Supplies the app's distribution channel; registered in CommonApiViewModel by AppInitializer.
 */
public interface ChannelProvider {
    String getChannel();
}
