package net.nordazo.maintenance.utils

/**
 * Receives the body of a successful HTTP reply, on OkHttp's thread.
 */
interface HttpCallback {
    fun onHttpSuccess(it: String)
}
