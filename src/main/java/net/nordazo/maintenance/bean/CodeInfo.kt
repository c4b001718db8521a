package net.nordazo.maintenance.bean

class CodeInfo {
    var code = ""
    /**
     * Version defaults to 0 and Url to an empty string.
     */
    var Version = 0
    var Url = ""
}
