/*
 * Stores and reads message records in the `tb_message_center` SQLite table through Room, mapping
 * each row to a MessageCentreBean. The constructor builds two adapters once: one with a 47-column
 * INSERT OR REPLACE statement and one with a DELETE keyed on `msgId`. The three write methods each
 * pass a bean or list to an adapter inside its own transaction, so each call commits as a unit.
 * The query method binds a user pattern, walks the resulting cursor and copies every column into a
 * fresh bean. All members share the single RoomDatabase handle and, through it, its transaction
 * state.
 */
package app.appinfo.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses the unchecked and deprecation warnings that the raw Room adapter and cursor utility
 * calls below would otherwise raise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageCentreDaoImpl implements MessageCentreDao {
  // Database handle shared by every method; the adapters are bound to the same instance, so their
  // statements run on this database's connection and inside the transactions opened on it.
  private final RoomDatabase __db;

  // Holds the compiled insert-or-replace statement: createQuery supplies the SQL once, and bind
  // fills its 47 placeholders from one bean for each row written.
  private final EntityInsertionAdapter<MessageCentreBean> __insertionAdapterOfMessageCentreBean;

  // Holds the compiled delete statement, whose only bound value is the bean's msgId.
  private final EntityDeletionOrUpdateAdapter<MessageCentreBean> __deletionAdapterOfMessageCentreBean;

  // Builds both adapters but runs no SQL; statements are prepared lazily by Room when an adapter
  // is first used.
  public MessageCentreDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageCentreBean = new EntityInsertionAdapter<MessageCentreBean>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a primary key or unique constraint, OR REPLACE makes SQLite delete
        // the old row and write this one instead of failing. The column list has 47 names and 47
        // placeholders, and the Nth column here is filled by bind index N below, so both must
        // change together.
        return "INSERT OR REPLACE INTO `tb_message_center` (`dbId`,`msgId`,`msgType`,`sentStatus`,`senderId`,`targetId`,`ext`,`displayName`,`size`,`localPath`,`md5`,`extra`,`thumbPath`,`thumbUrl`,`compress`,`height`,`width`,`durationTime`,`nickName`,`id`,`userId`,`deviceId`,`category`,`categoryName`,`messageType`,`messageStatus`,`fileName`,`filePath`,`duration`,`resolution`,`batchNumber`,`content`,`alarmTime`,`createdTime`,`version`,`repeat`,`productKey`,`type`,`week`,`voicePlay`,`isRevoke`,`blackIcon`,`whiteIcon`,`location`,`phIcon`,`firstFrameUrl`,`expireTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCentreBean value) {
        // dbId is a boxed Long, so an unset id is written as SQL NULL rather than as 0.
        if (value.getDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbId());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        // msgType and sentStatus are primitive ints, so they can never be NULL and are always
        // written as numbers; an unset value arrives as 0.
        stmt.bindLong(3, value.getMsgType());
        stmt.bindLong(4, value.getSentStatus());
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExt());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayName());
        }
        // size is a primitive numeric field, bound as a 64-bit integer at position 9.
        stmt.bindLong(9, value.getSize());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMd5());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtra());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbPath());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbUrl());
        }
        // SQLite has no boolean type, so compress is stored as 1 for true and 0 for false; query
        // turns it back with a nonzero test.
        final int _tmp;
        _tmp = value.isCompress() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // height, width and durationTime are primitives and fill positions 16 to 18 directly.
        stmt.bindLong(16, value.getHeight());
        stmt.bindLong(17, value.getWidth());
        stmt.bindLong(18, value.getDurationTime());
        if (value.getNickName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNickName());
        }
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeviceId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategory());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCategoryName());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMessageType());
        }
        if (value.getMessageStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMessageStatus());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFilePath());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDuration());
        }
        if (value.getResolution() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getResolution());
        }
        if (value.getBatchNumber() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBatchNumber());
        }
        if (value.getContent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContent());
        }
        if (value.getAlarmTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAlarmTime());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreatedTime());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getVersion());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRepeat());
        }
        if (value.getProductKey() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getProductKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getType());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWeek());
        }
        // voicePlay uses the same 1/0 encoding as compress, at position 40.
        final int _tmp_1;
        _tmp_1 = value.isVoicePlay() ? 1 : 0;
        stmt.bindLong(40, _tmp_1);
        // isRevoke is written at position 41 with the same 1/0 encoding; query reads it back
        // through setRevoke.
        final int _tmp_2;
        _tmp_2 = value.isRevoke() ? 1 : 0;
        stmt.bindLong(41, _tmp_2);
        if (value.getBlackIcon() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBlackIcon());
        }
        if (value.getWhiteIcon() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getWhiteIcon());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLocation());
        }
        if (value.getPhIcon() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPhIcon());
        }
        if (value.getFirstFrameUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getFirstFrameUrl());
        }
        // expireTime fills the last placeholder, 47; a new column has to be added to the SQL list,
        // the placeholder count and this index sequence together.
        stmt.bindLong(47, value.getExpireTime());
      }
    };
    // Deletion adapter: identifies rows only by msgId and ignores every other field of the bean
    // passed in.
    this.__deletionAdapterOfMessageCentreBean = new EntityDeletionOrUpdateAdapter<MessageCentreBean>(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose msgId equals the bean's, so any duplicate msgId rows all go. A
        // null msgId binds NULL, and `msgId = NULL` is never true in SQL, so such a call deletes
        // nothing.
        return "DELETE FROM `tb_message_center` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCentreBean value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
  }

  // Writes one bean, replacing any row it conflicts with, inside its own transaction.
  @Override
  public void insertOrReplaceMessage(MessageCentreBean messageCentreBean) {
    // Room check on the calling context against its coroutine transactions, done before any
    // blocking database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageCentreBean.insert(messageCentreBean);
      // Marking success before endTransaction is what makes the write commit; if insert throws,
      // this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether it commits or rolls back, and
      // the connection is not left holding it.
      __db.endTransaction();
    }
  }

  // Deletes by the bean's msgId inside its own transaction; the count of deleted rows from handle
  // is discarded, so callers cannot tell whether anything matched.
  @Override
  public void deleteMessage(MessageCentreBean messageCentreBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds msgId into the DELETE and runs it once for this bean.
      __deletionAdapterOfMessageCentreBean.handle(messageCentreBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a whole list in a single transaction: each bean is bound and executed in list order, so
  // later entries that conflict with earlier ones replace them.
  @Override
  public void insert(List<MessageCentreBean> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any bean fails partway, the exception skips setTransactionSuccessful and the rows
      // already written in this call are rolled back, so none of the list is kept. An empty list
      // commits with no change.
      __insertionAdapterOfMessageCentreBean.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored message whose userId matches the pattern, as new bean objects; nothing is
  // cached or shared between calls.
  @Override
  public List<MessageCentreBean> query(String userId) {
    // LIKE treats `%` and `_` in userId as wildcards and, by SQLite's default, ignores ASCII case,
    // so "abc" also matches "ABC". A null userId makes the comparison NULL and yields an empty
    // list. The upper-case table name still matches because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM TB_MESSAGE_CENTER where userId like ?";
    // Borrows a pooled statement sized for one argument; it must be returned with release, done in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag uses the cursor as returned rather than copying it into memory first, and the
    // null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop; getColumnIndexOrThrow
      // throws if any column is missing, so a table without one of these columns fails here before
      // any bean is built.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "compress");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durationTime");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "productKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfVoicePlay = CursorUtil.getColumnIndexOrThrow(_cursor, "voicePlay");
      final int _cursorIndexOfIsRevoke = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevoke");
      final int _cursorIndexOfBlackIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "blackIcon");
      final int _cursorIndexOfWhiteIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteIcon");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPhIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "phIcon");
      final int _cursorIndexOfFirstFrameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstFrameUrl");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      // Pre-sizes the list to the row count; when no row matches, an empty list is returned, never
      // null.
      final List<MessageCentreBean> _result = new ArrayList<MessageCentreBean>(_cursor.getCount());
      // Each pass builds one bean from the current row; the loop ends when moveToNext finds no
      // more rows.
      while (_cursor.moveToNext()) {
        final MessageCentreBean _item;
        _item = new MessageCentreBean();
        final Long _tmpDbId;
        // dbId is read through isNull so a NULL column becomes a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDbId = null;
        } else {
          _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        }
        _item.setDbId(_tmpDbId);
        final String _tmpMsgId;
        // Nullable text columns follow this same pattern throughout: SQL NULL becomes a null field
        // and any other value is read as a string.
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item.setMsgId(_tmpMsgId);
        // Primitive columns are read without a null check; on an Android cursor, a NULL here comes
        // back as 0.
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setSentStatus(_cursor.getInt(_cursorIndexOfSentStatus));
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmpExt);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        // size is read as a long to match the 64-bit value written by bind.
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.setMd5(_tmpMd5);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        _item.setThumbPath(_tmpThumbPath);
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _item.setThumbUrl(_tmpThumbUrl);
        // Any nonzero stored value counts as true, e.g. 1 becomes true and 0 becomes false; a NULL
        // reads as 0 and so as false.
        final boolean _tmpCompress;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompress);
        _tmpCompress = _tmp != 0;
        _item.setCompress(_tmpCompress);
        _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
        _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
        // durationTime is read as a long, matching the 64-bit bind in the insert statement.
        _item.setDurationTime(_cursor.getLong(_cursorIndexOfDurationTime));
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessageStatus;
        if (_cursor.isNull(_cursorIndexOfMessageStatus)) {
          _tmpMessageStatus = null;
        } else {
          _tmpMessageStatus = _cursor.getString(_cursorIndexOfMessageStatus);
        }
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        _item.setResolution(_tmpResolution);
        final String _tmpBatchNumber;
        if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
          _tmpBatchNumber = null;
        } else {
          _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        }
        _item.setBatchNumber(_tmpBatchNumber);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpAlarmTime;
        if (_cursor.isNull(_cursorIndexOfAlarmTime)) {
          _tmpAlarmTime = null;
        } else {
          _tmpAlarmTime = _cursor.getString(_cursorIndexOfAlarmTime);
        }
        _item.setAlarmTime(_tmpAlarmTime);
        final String _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        }
        _item.setCreatedTime(_tmpCreatedTime);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpRepeat;
        if (_cursor.isNull(_cursorIndexOfRepeat)) {
          _tmpRepeat = null;
        } else {
          _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
        }
        _item.setRepeat(_tmpRepeat);
        final String _tmpProductKey;
        if (_cursor.isNull(_cursorIndexOfProductKey)) {
          _tmpProductKey = null;
        } else {
          _tmpProductKey = _cursor.getString(_cursorIndexOfProductKey);
        }
        _item.setProductKey(_tmpProductKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        }
        _item.setWeek(_tmpWeek);
        final boolean _tmpVoicePlay;
        final int _tmp_1;
        // voicePlay is decoded the same way as compress, with any nonzero value meaning true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfVoicePlay);
        _tmpVoicePlay = _tmp_1 != 0;
        _item.setVoicePlay(_tmpVoicePlay);
        final boolean _tmpIsRevoke;
        final int _tmp_2;
        // The `isRevoke` column feeds setRevoke, the setter paired with the isRevoke getter used
        // when binding.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRevoke);
        _tmpIsRevoke = _tmp_2 != 0;
        _item.setRevoke(_tmpIsRevoke);
        final String _tmpBlackIcon;
        if (_cursor.isNull(_cursorIndexOfBlackIcon)) {
          _tmpBlackIcon = null;
        } else {
          _tmpBlackIcon = _cursor.getString(_cursorIndexOfBlackIcon);
        }
        _item.setBlackIcon(_tmpBlackIcon);
        final String _tmpWhiteIcon;
        if (_cursor.isNull(_cursorIndexOfWhiteIcon)) {
          _tmpWhiteIcon = null;
        } else {
          _tmpWhiteIcon = _cursor.getString(_cursorIndexOfWhiteIcon);
        }
        _item.setWhiteIcon(_tmpWhiteIcon);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpPhIcon;
        if (_cursor.isNull(_cursorIndexOfPhIcon)) {
          _tmpPhIcon = null;
        } else {
          _tmpPhIcon = _cursor.getString(_cursorIndexOfPhIcon);
        }
        _item.setPhIcon(_tmpPhIcon);
        final String _tmpFirstFrameUrl;
        if (_cursor.isNull(_cursorIndexOfFirstFrameUrl)) {
          _tmpFirstFrameUrl = null;
        } else {
          _tmpFirstFrameUrl = _cursor.getString(_cursorIndexOfFirstFrameUrl);
        }
        _item.setFirstFrameUrl(_tmpFirstFrameUrl);
        // expireTime is the last column read; like the other primitives, a NULL value lands as 0.
        _item.setExpireTime(_cursor.getLong(_cursorIndexOfExpireTime));
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite scans them, since the SQL has no ORDER BY clause.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every bean field maps straight to a SQLite text, integer or 1/0
  // value, so no type converter is needed to read or write this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
