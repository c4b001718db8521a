package net.nordazo.maintenance.bean

/**
 * One choice of a list (expertise, work type, vehicle). select is 1 when chosen; the entry whose
 * value is 1 excludes all others.
 */
class MarkInfo {
    var value: Int = 0
    var mark: String? = null
    var select: Int = 0
}
