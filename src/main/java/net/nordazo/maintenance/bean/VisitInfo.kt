/*
 * Visit record with title, status, creation time text, a nested work-order summary and
 * QuestionInfo entries.
 */
package net.nordazo.maintenance.bean

class VisitInfo {
    var id: Int = 0
    var status: Int = 0
    var title: String = ""
    var createTimeStr: String = ""
    var workOrderMap: OrderMap? = OrderMap()
    var subjectListMap: ArrayList<QuestionInfo> = ArrayList()

    /**
     * As an inner class, each OrderMap keeps a reference to its enclosing VisitInfo.
     */
    inner class OrderMap {
        var workOrderId: Int = 0
        var address: String = ""
        var title: String = ""
        var productName: String = ""
        var orderTypeName: String = ""
    }
}
