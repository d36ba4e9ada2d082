/*
 * Routes hybrid-page messages to handlers by their what code. The constructor fills a map from
 * code to handler, and getHandler looks a code up, so callers fetch a handler and then call its
 * handle method with the context, model and message. Each handler is a single instance per
 * dispatcher, so state a handler keeps, such as the click time in StartActivityHandler, carries
 * across messages.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import hybrid.HybridModelImpl;

public class MessageDispatcher {
    private Map<Integer, MessageHandler> handlers = new HashMap<>();
    private final MessageHandler defaultHandler = new NoOpHandler();
    private MessageHandler refreshHandler = new RefreshFlagHandler();
    private MessageHandler startActivityHandler = new StartActivityHandler();
    private MessageHandler remoteMessageHandler = new RemoteMessageHandler();
    private MessageHandler setReturnHandler = new SetReturnHandler();
    private MessageHandler settingUrlHandler = new SettingUrlHandler();
    private MessageHandler goToSceneHandler = new GoToSceneHandler();
    private MessageHandler sendMsgHandler = new SendMsgToH5Handler();
    private MessageHandler updateTitleHandler = new UpdateTitleHandler();
    private MessageHandler updateTidHandler = new UpdateTidHandler();
    private MessageHandler finishHandler = new FinishHandler();
    private MessageHandler hideTitleHandler = new HideTitleHandler();

    public MessageDispatcher() {
        // 注册各个消息类型的处理器
        handlers.put(10014, refreshHandler);
        handlers.put(10005, startActivityHandler);
        handlers.put(10020, remoteMessageHandler);
        handlers.put(10017, setReturnHandler);
        handlers.put(10030, settingUrlHandler);
        handlers.put(10016, goToSceneHandler);
        handlers.put(10018, sendMsgHandler);
        handlers.put(10004, updateTitleHandler);
        handlers.put(10011, updateTidHandler);
        // 10000 and 10050 share one FinishHandler, which switches on msg.what itself to choose
        // between going back and finishing.
        handlers.put(10000, finishHandler);
        handlers.put(10050, finishHandler);
        handlers.put(10010, hideTitleHandler);
    }

    public MessageHandler getHandler(int type) {
        MessageHandler handler = handlers.get(type);
        // Unregistered codes get the shared no-op handler, so this never returns null and callers
        // need no null check.
        return handler != null ? handler : defaultHandler;
    }

    // 默认空处理器
    private class NoOpHandler implements MessageHandler {
        @Override
        public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
            // 什么都不做，静默处理
        }
    }
}
