package com.telritra.core.utils

import java.util.WeakHashMap

/**
 * In-process broadcasts by action name. Callbacks run on the broadcasting thread; an owner is held
 * weakly, so its callbacks go when it does.
 */
class LocalBroadcastCenter {
    companion object {
        private val receivers = WeakHashMap<Any, MutableMap<String, (Any?) -> Unit>>()

        @Synchronized
        fun register(owner: Any, action: String, callback: (Any?) -> Unit) {
            receivers.getOrPut(owner) { mutableMapOf() }[action] = callback
        }

        /** Drops the owner's callbacks: a callback that holds its owner would keep it alive. */
        @Synchronized
        fun unregister(owner: Any) {
            receivers.remove(owner)
        }

        fun broadcast(action: String, data: Any?) {
            val callbacks = synchronized(this) { receivers.values.mapNotNull { it[action] } }
            callbacks.forEach { it(data) }
        }
    }
}
