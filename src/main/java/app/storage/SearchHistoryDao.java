/*
 * Room DAO interface for search history that declares no query methods of its own.
 */
package app.storage;

import androidx.room.Dao;

@Dao
public interface SearchHistoryDao {
}
