/*
 * Singleton that routes message centre writes and reads through the database's MsgCenterDao on the
 * RxJava io scheduler. Each of the three write methods wraps a static helper in
 * Observable.fromCallable and subscribes at once. On failure a write only logs the throwable's
 * message at info level, and its success callback does nothing. queryMessagesAsync instead returns
 * the Observable, so the caller subscribes and chooses where to observe.
 */
package app.appinfo.db;

import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import java.util.List;

public class MessageCentreRepository {
    private static final String logTag = "u0";
    private static class InstanceHolder {
        private static final MessageCentreRepository instance = new MessageCentreRepository();

        static MessageCentreRepository getInstance() {
            return instance;
        }
    }

    public static MessageCentreRepository getInstance() {
        return MessageCentreRepository.InstanceHolder.getInstance();
    }

    /**
     * Returns TRUE because fromCallable must emit a non-null value; a DAO failure surfaces as an
     * exception on the error path.
     */
    private static Boolean deleteMessage(MessageCentreBean beans) throws Exception {
        AppDatabaseManager.getInstance().getDatabase().MsgCenterDao().deleteMessage(beans);
        return Boolean.TRUE;
    }

    private static void onDeleteMessageSuccess(Boolean res) throws Exception {
    }

    private static void onDeleteMessageError(Throwable e) throws Exception {
        // Only the throwable's message is logged, not its stack trace, and the error goes no
        // further.
        TLog.i(logTag, "insert delete throwable:" + e.getMessage());
    }

    private static Boolean insertMessage(MessageCentreBean beans) throws Exception {
        // The DAO's REPLACE strategy overwrites any stored message that conflicts with this one.
        AppDatabaseManager.getInstance().getDatabase().MsgCenterDao().insertOrReplaceMessage(beans);
        return Boolean.TRUE;
    }

    private static void onInsertMessageSuccess(Boolean res) throws Exception {
    }

    private static void onInsertMessageError(Throwable e) throws Exception {
        TLog.i(logTag, "insert throwable:" + e.getMessage());
    }

    private static Boolean insertMessageList(List beans) throws Exception {
        // The raw List is passed through to the DAO with no element type check.
        AppDatabaseManager.getInstance().getDatabase().MsgCenterDao().insert(beans);
        return Boolean.TRUE;
    }

    private static void onInsertMessageListSuccess(Boolean res) throws Exception {
    }

    private static void onInsertMessageListError(Throwable e) throws Exception {
        TLog.i(logTag, "insert list throwable:" + e.getMessage());
    }

    private static List<MessageCentreBean> queryMessages(String userId) throws Exception {
        return AppDatabaseManager.getInstance().getDatabase().MsgCenterDao().query(userId);
    }

    public void deleteMessageAsync(MessageCentreBean beans) {
        // With no observeOn, both callbacks run on the io thread. The subscription is not kept, so
        // it cannot be cancelled.
        Observable.fromCallable(() -> deleteMessage(beans)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(res -> onDeleteMessageSuccess(res), e -> onDeleteMessageError(e));
    }

    public void insertMessageAsync(MessageCentreBean beans) {
        // Fire-and-forget like deleteMessageAsync; the caller is not told whether the insert
        // succeeded.
        Observable.fromCallable(() -> insertMessage(beans)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(res -> onInsertMessageSuccess(res), e -> onInsertMessageError(e));
    }

    public void insertMessageListAsync(List<MessageCentreBean> beans) {
        // The list is passed on as given, not copied, so changes the caller makes before the io
        // thread runs can reach the insert.
        Observable.fromCallable(() -> insertMessageList(beans)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(res -> onInsertMessageListSuccess(res), e -> onInsertMessageListError(e));
    }

    public Observable<List<MessageCentreBean>> queryMessagesAsync(String userId) {
        // The query is deferred until subscription and runs again on each subscribe; userId is
        // matched with LIKE.
        return Observable.fromCallable(() -> queryMessages(userId)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

}
