/*
 * Implements ExtraHandler as a plain BaseHandler, adding no behaviour of its own.
 */
package extra;

import handler.BaseHandler;
import handler.ComponentProvider;

public class ExtraHandlerImpl extends BaseHandler implements ExtraHandler {
    public ExtraHandlerImpl(ComponentProvider provider, String tag) {
        super(provider, tag);
    }
}
