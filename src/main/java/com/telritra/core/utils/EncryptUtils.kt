// Stand-in: the real EncryptUtils decrypts the app's secret Koin properties ("pw", "dbPw",
// "accessKey") from the "shared_data" asset. That format is not decoded here: this one reads
// nothing and returns no properties, so the archives open without a password and the database
// takes its default passphrase.
package com.telritra.core.utils

object EncryptUtils {
    fun decryptData(data: ByteArray): Map<String, String> = emptyMap()
}
