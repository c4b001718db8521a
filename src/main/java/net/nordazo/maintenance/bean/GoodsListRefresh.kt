package net.nordazo.maintenance.bean

/**
 * Holds one flag, and refresh defaults to false.
 */
class GoodsListRefresh {
    var refresh = false
}
