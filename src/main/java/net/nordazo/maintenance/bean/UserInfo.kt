/*
 * Mutable user profile record: text fields start as null, numeric codes start at 0, and the four
 * path lists start empty rather than null.
 */
package net.nordazo.maintenance.bean

class UserInfo {
    var address: String? = null
    var cardNo: String? = null
    var detailAddress: String? = null
    var face: String? = null
    var jgLevName: String? = null
    var lat: String? = null
    var lon: String? = null
    var mark: String? = null
    var qyFzr: String? = null
    var qyName: String? = null
    var sex = 0
    var status = 0
    var tname: String? = null
    var tradePwdFlag = 0
    var uname: String? = null
    var userId = 0
    var userInfoId = 0
    var userRole = 0
    var userRoleName: String? = null
    var vehicle: String? = null
    var vehicleStr: String? = null
    var wdId = 0
    var wdName: String? = null
    var wdTel: String? = null
    var wdUser: String? = null
    var workType: String? = null
    var workTypeName: String? = null
    /**
     * The list types are non-nullable, so these fields can be iterated without null checks; each
     * starts as a new empty list.
     */
    var cardPath = arrayListOf<String>()
    var hyzjPath = arrayListOf<String>()
    var yyzzPath = arrayListOf<String>()
    var wdtpPath = arrayListOf<String>()
}
