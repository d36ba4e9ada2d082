// Stand-in for SafeRoom's com.commonsware.cwac.saferoom.SafeHelperFactory (not served; SQLCipher is
// native). It hands every database on to the framework SQLite helper
// (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory): the passphrase is taken and NOT
// used, so databases opened through it are plain, unencrypted SQLite files.
package com.commonsware.cwac.saferoom;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SafeHelperFactory(char[] passphrase) {
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
