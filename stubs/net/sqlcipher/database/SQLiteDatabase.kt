// Stand-in for SQLCipher's SQLiteDatabase (the library is not available here): only getBytes,
// which turns the passphrase into the bytes SupportFactory takes.
package net.sqlcipher.database

object SQLiteDatabase {
    fun getBytes(chars: CharArray): ByteArray = String(chars).toByteArray()
}
