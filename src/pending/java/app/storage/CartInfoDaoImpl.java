/*
 * Room data access object for the tb_cart_info table, built on a single RoomDatabase. The
 * constructor prepares one insertion adapter and five shared SQL statements, each holding one
 * query that Room compiles and reuses between calls on that database. The insertion adapter maps a
 * CartInfo onto eight positional parameters in the column order of its INSERT. The other queries
 * write the table as TB_CART_INFO, which names the same table because SQLite ignores the case of
 * identifiers.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.iot.mall.entities.CartInfo;

import java.util.Collections;
import java.util.List;

public final class CartInfoDaoImpl extends BaseDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<CartInfo> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByKeyStatement;

    private final SharedSQLiteStatement updateCheckedStatement;

    private final SharedSQLiteStatement updateAllCheckedStatement;

    private final SharedSQLiteStatement updateBuyNumStatement;

    public CartInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CartInfo>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides on a unique or primary key is
                // deleted and replaced instead of causing a constraint failure.
                return "INSERT OR REPLACE INTO `tb_cart_info` (`time`,`productId`,`attrIds`,`buyNum`,`checked`,`type`,`nowPromotion`,`productIdAndAttrIds`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartInfo value) {
                // Parameter indexes start at 1 and must follow the column list above; time at
                // index 1 and buyNum at index 4 are bound as integers.
                stmt.bindLong(1, value.getTime());
                // Each nullable string column binds SQL NULL when its getter returns null and
                // binds the string otherwise; the same pattern repeats for indexes 3, 6, 7 and 8.
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
                if (value.getAttrIds() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttrIds());
                }
                stmt.bindLong(4, value.getBuyNum());
                // SQLite has no boolean type, so checked is stored as an integer: true binds 1 and
                // false binds 0.
                final int _tmp = value.isChecked() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
                if (value.getNowPromotion() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNowPromotion());
                }
                if (value.getProductIdAndAttrIds() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductIdAndAttrIds());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from TB_CART_INFO";
                return _query;
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Binding order is productId at index 1, then attrIds at index 2.
                final String _query = "DELETE from TB_CART_INFO WHERE productId = ? AND attrIds = ?";
                return _query;
            }
        };
        this.updateCheckedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Takes three parameters: the checked value at index 1, then productId and attrIds
                // at indexes 2 and 3 to select the row.
                final String _query = "UPDATE TB_CART_INFO SET checked = ? WHERE productId = ? AND attrIds = ?";
                return _query;
            }
        };
        this.updateAllCheckedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Without a WHERE clause, the checked value bound at index 1 is applied to every
                // row in the table.
                final String _query = "UPDATE TB_CART_INFO SET checked = ?";
                return _query;
            }
        };
        this.updateBuyNumStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Binds buyNum at index 1, then productId and attrIds at indexes 2 and 3 to
                // identify the row.
                final String _query = "UPDATE TB_CART_INFO SET buyNum = ? WHERE productId = ? AND attrIds = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // The list is empty because every column is bound as a long or a string, with no type
        // converter involved.
        return Collections.emptyList();
    }
}
