/*
 * Holds a single app-wide Room database for the vowel, word and phrase entities, stored in a
 * SQLCipher-encrypted file and reached through the DAO. Callers must start Koin, then call initDb
 * once, before reading database.
 */
package com.telritra.pronounce.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telritra.pronounce.data.entities.PronouncePhrase
import com.telritra.pronounce.data.entities.PronounceVowel
import com.telritra.pronounce.data.entities.SpellWord
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.core.context.GlobalContext

@Database(entities = [PronounceVowel::class, SpellWord::class, PronouncePhrase::class], version = 1, exportSchema = false)
/** Room database manager. Use async funs! */
abstract class PronounceDb : RoomDatabase() {
    abstract fun pronounceDao(): PronounceDao

    companion object {
        /**
         * Only initDb assigns this, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var database: PronounceDb
            private set

        fun initDb(context: Context) {
            // Later calls return without rebuilding, so the first context and passphrase stay in
            // use.
            if (!::database.isInitialized) {
                // Encryption password comes from the Koin properties, with a default fallback
                val pw = GlobalContext.get().getProperty<String>("dbPw") ?: "shared"
                // The passphrase is turned into bytes and handed to SQLCipher's SupportFactory,
                // which keys the pronounce.db file that Room opens.
                database = Room.databaseBuilder(context, PronounceDb::class.java, "pronounce.db")
                    .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(pw.toCharArray())))
                    .build()
            }
        }
    }
}
