package net.nordazo.maintenance.bean

import com.google.gson.annotations.SerializedName

class CodeInfo {
    var code = ""
    /**
     * version defaults to 0 and url to an empty string.
     */
    @SerializedName("Version") var version = 0
    @SerializedName("Url") var url = ""
}
