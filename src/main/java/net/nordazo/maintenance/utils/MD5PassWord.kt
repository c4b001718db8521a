package net.nordazo.maintenance.utils

import java.security.MessageDigest

object MD5PassWord {
    /**
     * The lower-case hex MD5 of the UTF-8 text, as the server stores passwords.
     */
    @JvmStatic
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
