/*
 * Gives every implementer one shared provider whose tag is the simple class name LogTagProvider.
 */
package firmwareupdate;

public interface LogTagHolder {
    final class LogTagProvider {
        static final LogTagProvider instance = new LogTagProvider();
        /**
         * This must follow instance: static fields initialise in order, so instance is already set
         * when getClass runs here.
         */
        private final static String tag = instance.getClass().getSimpleName();

        private LogTagProvider() {
        }

        public final String getTag() {
            return tag;
        }
    }

    LogTagProvider provider = LogTagProvider.instance;
}
