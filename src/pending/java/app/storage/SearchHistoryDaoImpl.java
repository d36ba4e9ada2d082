/*
 * Room implementation of SearchHistoryDao for the tb_search_history table, built on a single
 * RoomDatabase. The constructor sets up one insertion adapter that writes the time and title
 * columns, and one shared statement that deletes every row.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.mall.entities.SearchHistory;

import java.util.Collections;
import java.util.List;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SearchHistory> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts on a key is replaced instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `tb_search_history` (`time`,`title`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                // The time is bound as an integer at index 1, matching the first column named in
                // the INSERT.
                stmt.bindLong(1, value.getTime());
                // A null title is stored as SQL NULL rather than passed to bindString.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // TB_SEARCH_HISTORY names the same table as tb_search_history, since SQLite
                // ignores the case of identifiers.
                final String _query = "DELETE from TB_SEARCH_HISTORY";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because both columns bind as a long or a string.
        return Collections.emptyList();
    }
}
