package net.nordazo.maintenance.bean

/**
 * The reply of every API call: code 1 means success, msg is shown to the user, data is the
 * payload and count the total number of rows of a paged list.
 */
class HttpResponse<T>(val code: Int, val msg: String, val data: T, val count: Int)
