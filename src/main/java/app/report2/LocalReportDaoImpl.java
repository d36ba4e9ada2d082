/*
 * Implements LocalReportDao directly on a RoomDatabase. The insert binds an entity's eight columns
 * through an EntityInsertionAdapter, and the delete reuses a pooled SharedSQLiteStatement. The two
 * reads bind their arguments into a pooled RoomSQLiteQuery, look up column indexes once by name,
 * and copy each row onto a new LocalReportEntity. Every method first asserts it is not inside a
 * suspending transaction. Each write runs in its own transaction that commits only if the
 * statement returns normally, and every acquired statement, query or cursor is released in a
 * finally block.
 */
package app.report2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.bmdb.blelog.table.LocalReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalReportDaoImpl implements LocalReportDao {

	/**
	 * All statements are bound to this one database, and transactions are begun and ended on it.
	 */
	private final RoomDatabase database;

	/**
	 * Built once in the constructor and reused by insert; its SQL and its bind order must stay in
	 * step.
	 */
	private final EntityInsertionAdapter<LocalReportEntity> insertionAdapter;

	/**
	 * Pooled statement that deletes every row of table_local_report when executed.
	 */
	private final SharedSQLiteStatement deleteAllStatement;

	/**
	 * Pooled statement behind deleteByTimeAndAccount; each acquire there is matched by a release
	 * so the next call can reuse it.
	 */
	private final SharedSQLiteStatement deleteByTimeStatement;

	public LocalReportDaoImpl( final RoomDatabase database ) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter<LocalReportEntity>( database ) {
			@Override
			public String createQuery() {
				// INSERT OR REPLACE mirrors the interface's REPLACE strategy, and bind fills the
				// eight placeholders in this column order.
				return "INSERT OR REPLACE INTO `table_local_report` (`accountId`,`deviceId`,`solution`,`time`,`productKey`,`familyName`,`nickName`,`location`) VALUES (?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind( SupportSQLiteStatement stmt, LocalReportEntity entity ) {
				// Indexes 1 to 8 follow the column list above, and each null string becomes SQL
				// NULL through bindNull. Adding a column means changing both places at the same
				// position.
				if ( entity.getAccountId() == null ) {
					stmt.bindNull( 1 );
				} else {
					stmt.bindString( 1, entity.getAccountId() );
				}
				if ( entity.getDeviceId() == null ) {
					stmt.bindNull( 2 );
				} else {
					stmt.bindString( 2, entity.getDeviceId() );
				}
				if ( entity.getSolution() == null ) {
					stmt.bindNull( 3 );
				} else {
					stmt.bindString( 3, entity.getSolution() );
				}
				// time is a primitive long, so it is always bound as a number and never as NULL.
				stmt.bindLong( 4, entity.getTime() );
				if ( entity.getProductKey() == null ) {
					stmt.bindNull( 5 );
				} else {
					stmt.bindString( 5, entity.getProductKey() );
				}
				if ( entity.getFamilyName() == null ) {
					stmt.bindNull( 6 );
				} else {
					stmt.bindString( 6, entity.getFamilyName() );
				}
				if ( entity.getNickName() == null ) {
					stmt.bindNull( 7 );
				} else {
					stmt.bindString( 7, entity.getNickName() );
				}
				if ( entity.getLocation() == null ) {
					stmt.bindNull( 8 );
				} else {
					stmt.bindString( 8, entity.getLocation() );
				}
			}
		};
		deleteAllStatement = new SharedSQLiteStatement( database ) {
			@Override
			public String createQuery() {
				final String query = "DELETE from table_local_report";
				return query;
			}
		};

		deleteByTimeStatement = new SharedSQLiteStatement( database ) {
			@Override
			public String createQuery() {
				// Placeholder 1 is time and placeholder 2 is accountId, the order in which
				// deleteByTimeAndAccount binds them.
				final String query = "DELETE from table_local_report WHERE time = ? AND accountId = ?";
				return query;
			}
		};
	}

	/**
	 * The list is empty because every mapped column is read and written as a string or a long.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	@Override
	public List<LocalReportEntity> findByAccountId( String accountId ) {
		final String _sql = "SELECT * FROM table_local_report WHERE accountId = ?";
		// Takes a pooled query with one argument slot; the finally block releases it.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1 );
		int _argIndex = 1;
		// A null accountId binds NULL. Since accountId = NULL is never true in SQL, this returns
		// an empty list rather than the rows that have no account.
		if ( accountId == null ) {
			_statement.bindNull( _argIndex );
		} else {
			_statement.bindString( _argIndex, accountId );
		}
		database.assertNotSuspendingTransaction();
		// Runs the query directly, with no copy of the cursor and no cancellation signal.
		final Cursor _cursor = DBUtil.query( database, _statement, false, null );
		try {
			// Indexes are resolved by name once, before the loop. If the table lacks a column,
			// getColumnIndexOrThrow throws IllegalArgumentException instead of returning -1.
			final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow( _cursor, "accountId" );
			final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow( _cursor, "deviceId" );
			final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow( _cursor, "solution" );
			final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow( _cursor, "time" );
			final int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow( _cursor, "productKey" );
			final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow( _cursor, "familyName" );
			final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow( _cursor, "nickName" );
			final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow( _cursor, "location" );
			// The list is sized to the row count; no match gives an empty list, never null.
			final List<LocalReportEntity> _result = new ArrayList<LocalReportEntity>( _cursor.getCount() );
			while ( _cursor.moveToNext() ) {
				final LocalReportEntity _item;
				_item = new LocalReportEntity();
				final String _tmpAccountId;
				// Each string column is checked with isNull first, so SQL NULL becomes a Java null
				// field.
				if ( _cursor.isNull( _cursorIndexOfAccountId ) ) {
					_tmpAccountId = null;
				} else {
					_tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
				}
				_item.setAccountId( _tmpAccountId );
				final String _tmpDeviceId;
				if ( _cursor.isNull( _cursorIndexOfDeviceId ) ) {
					_tmpDeviceId = null;
				} else {
					_tmpDeviceId = _cursor.getString( _cursorIndexOfDeviceId );
				}
				_item.setDeviceId( _tmpDeviceId );
				final String _tmpSolution;
				if ( _cursor.isNull( _cursorIndexOfSolution ) ) {
					_tmpSolution = null;
				} else {
					_tmpSolution = _cursor.getString( _cursorIndexOfSolution );
				}
				_item.setSolution( _tmpSolution );
				final long _tmpTime;
				// time has no isNull check, matching the insert side, which always binds it as a
				// number.
				_tmpTime = _cursor.getLong( _cursorIndexOfTime );
				_item.setTime( _tmpTime );
				final String _tmpProductKey;
				if ( _cursor.isNull( _cursorIndexOfProductKey ) ) {
					_tmpProductKey = null;
				} else {
					_tmpProductKey = _cursor.getString( _cursorIndexOfProductKey );
				}
				_item.setProductKey( _tmpProductKey );
				final String _tmpFamilyName;
				if ( _cursor.isNull( _cursorIndexOfFamilyName ) ) {
					_tmpFamilyName = null;
				} else {
					_tmpFamilyName = _cursor.getString( _cursorIndexOfFamilyName );
				}
				_item.setFamilyName( _tmpFamilyName );
				final String _tmpNickName;
				if ( _cursor.isNull( _cursorIndexOfNickName ) ) {
					_tmpNickName = null;
				} else {
					_tmpNickName = _cursor.getString( _cursorIndexOfNickName );
				}
				_item.setNickName( _tmpNickName );
				final String _tmpLocation;
				if ( _cursor.isNull( _cursorIndexOfLocation ) ) {
					_tmpLocation = null;
				} else {
					_tmpLocation = _cursor.getString( _cursorIndexOfLocation );
				}
				_item.setLocation( _tmpLocation );
				_result.add( _item );
			}
			return _result;
		} finally {
			// Cursor and query are released even when mapping throws, so the query slot returns to
			// the pool.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public int deleteByTimeAndAccount( long time, String accountId ) {
		database.assertNotSuspendingTransaction();
		// Acquires the shared statement; the finally block hands it back after the transaction
		// ends.
		final SupportSQLiteStatement _stmt = deleteByTimeStatement.acquire();
		int _argIndex = 1;
		_stmt.bindLong( _argIndex, time );
		_argIndex = 2;
		// A null accountId binds NULL, which matches no row, so the call then deletes nothing and
		// returns 0.
		if ( accountId == null ) {
			_stmt.bindNull( _argIndex );
		} else {
			_stmt.bindString( _argIndex, accountId );
		}
		// endTransaction commits only after setTransactionSuccessful, so an exception from
		// executeUpdateDelete rolls the delete back.
		database.beginTransaction();
		try {
			final int _result = _stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
			// This is the count of rows deleted: 0 when no row matched both time and account.
			return _result;
		} finally {
			database.endTransaction();
			deleteByTimeStatement.release( _stmt );
		}
	}

	@Override
	public LocalReportEntity findByTimeAndAccount( String createTime, String accountId ) {
		final String _sql = "SELECT * FROM table_local_report WHERE time = ? AND accountId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 2 );
		int _argIndex = 1;
		// createTime is a String and is bound as text, unlike in deleteByTimeAndAccount, which
		// binds time with bindLong.
		if ( createTime == null ) {
			_statement.bindNull( _argIndex );
		} else {
			_statement.bindString( _argIndex, createTime );
		}
		_argIndex = 2;
		if ( accountId == null ) {
			_statement.bindNull( _argIndex );
		} else {
			_statement.bindString( _argIndex, accountId );
		}
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query( database, _statement, false, null );
		try {
			final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow( _cursor, "accountId" );
			final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow( _cursor, "deviceId" );
			final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow( _cursor, "solution" );
			final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow( _cursor, "time" );
			final int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow( _cursor, "productKey" );
			final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow( _cursor, "familyName" );
			final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow( _cursor, "nickName" );
			final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow( _cursor, "location" );
			final LocalReportEntity _result;
			// Only the first matching row is mapped. Any further matches are ignored, and no match
			// gives null.
			if ( _cursor.moveToFirst() ) {
				_result = new LocalReportEntity();
				final String _tmpAccountId;
				if ( _cursor.isNull( _cursorIndexOfAccountId ) ) {
					_tmpAccountId = null;
				} else {
					_tmpAccountId = _cursor.getString( _cursorIndexOfAccountId );
				}
				_result.setAccountId( _tmpAccountId );
				final String _tmpDeviceId;
				if ( _cursor.isNull( _cursorIndexOfDeviceId ) ) {
					_tmpDeviceId = null;
				} else {
					_tmpDeviceId = _cursor.getString( _cursorIndexOfDeviceId );
				}
				_result.setDeviceId( _tmpDeviceId );
				final String _tmpSolution;
				if ( _cursor.isNull( _cursorIndexOfSolution ) ) {
					_tmpSolution = null;
				} else {
					_tmpSolution = _cursor.getString( _cursorIndexOfSolution );
				}
				_result.setSolution( _tmpSolution );
				final long _tmpTime;
				_tmpTime = _cursor.getLong( _cursorIndexOfTime );
				_result.setTime( _tmpTime );
				final String _tmpProductKey;
				if ( _cursor.isNull( _cursorIndexOfProductKey ) ) {
					_tmpProductKey = null;
				} else {
					_tmpProductKey = _cursor.getString( _cursorIndexOfProductKey );
				}
				_result.setProductKey( _tmpProductKey );
				final String _tmpFamilyName;
				if ( _cursor.isNull( _cursorIndexOfFamilyName ) ) {
					_tmpFamilyName = null;
				} else {
					_tmpFamilyName = _cursor.getString( _cursorIndexOfFamilyName );
				}
				_result.setFamilyName( _tmpFamilyName );
				final String _tmpNickName;
				if ( _cursor.isNull( _cursorIndexOfNickName ) ) {
					_tmpNickName = null;
				} else {
					_tmpNickName = _cursor.getString( _cursorIndexOfNickName );
				}
				_result.setNickName( _tmpNickName );
				final String _tmpLocation;
				if ( _cursor.isNull( _cursorIndexOfLocation ) ) {
					_tmpLocation = null;
				} else {
					_tmpLocation = _cursor.getString( _cursorIndexOfLocation );
				}
				_result.setLocation( _tmpLocation );
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public long insert( LocalReportEntity local ) {
		database.assertNotSuspendingTransaction();
		// The insert gets its own transaction, so it commits only if insertAndReturnId returns
		// normally.
		database.beginTransaction();
		try {
			// This is the row id of the written row, also when REPLACE overwrote an earlier one.
			final long _result = insertionAdapter.insertAndReturnId( local );
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}
}
