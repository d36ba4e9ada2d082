package handler;

/**
 * Base of the session handlers: each reaches the other handlers of its session through the
 * ComponentProvider, and logs under the tag it is given.
 */
public class BaseHandler implements MessageHandler {
    private final ComponentProvider provider;
    private final String tag;

    public BaseHandler(ComponentProvider provider) {
        this(provider, "");
    }

    public BaseHandler(ComponentProvider provider, String tag) {
        this.provider = provider;
        this.tag = tag;
    }

    public ComponentProvider getComponentProvider() {
        return provider;
    }

    public ComponentProvider getProvider() {
        return provider;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return tag;
    }

    public String getTraceId() {
        return tag;
    }

    /** The session's tag, which subclasses put before their log tags. */
    public String getLogPrefix() {
        return tag;
    }

    public String getTagPrefix() {
        return tag;
    }

    public String getUniqueId() {
        return tag;
    }

    @Override
    public void release() {
    }
}
