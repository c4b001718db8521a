package net.nordazo.maintenance.bean

import java.io.Serializable

/**
 * A bank card of the signed-in user. Status 1 under review, 2 reviewed, 3 rejected. Serializable,
 * because the card to edit travels in an Intent.
 */
class BankInfo : Serializable {
    var id: Int = 0
    var name: String? = null
    var code: String? = null
    var cardNo: String? = null
    var status: Int = 0
}
