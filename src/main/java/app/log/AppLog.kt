/*
 * Sends the app's debug messages and errors to Timber, as static calls that Java can use too.
 */
package app.log

import timber.log.Timber

/** The app's one logger, on Timber. */
object AppLog {
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun log(e: Throwable) = Timber.e(e)

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun e(e: Throwable?) = Timber.e(e)
}
