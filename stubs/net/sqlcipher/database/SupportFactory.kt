// Stand-in for SQLCipher's SupportFactory (the library is not available here): it hands every
// open on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory. No encryption here: the
// passphrase is taken and not used, and the database file is plain SQLite.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(passphrase: ByteArray) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
