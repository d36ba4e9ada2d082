/*
 * Empty abstract Room DAO base class that generated DAO implementations can extend.
 */
package app.storage;

import androidx.room.Dao;

@Dao
public abstract class BaseDao {
}
