/*
 * Builds fixed icon menus, each a list of HomeIcon with a label, a mipmap resource and a starting
 * point of 0. Every accessor, whether a get-only property or a get function, constructs a new
 * ArrayList on each call. A caller that edits one list, or calls setPoint on its icons, therefore
 * leaves later calls untouched.
 */
package net.nordazo.maintenance.bean

import net.nordazo.maintenance.R

class HomeIconData {

    companion object {

        /**
         * Because this is 0, every icon in every list starts with point 0 until a caller changes
         * it through setPoint.
         */
        private const val point = 0

        /**
         * Seven entries in fixed order; the getter reruns on each access, so reading it twice
         * yields two distinct lists and separate icon objects.
         */
        val workerSearchData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("产品信息", R.mipmap.worker_project, point))
            homeIcons.add(HomeIcon("设备查询", R.mipmap.worker_equipment, point))
            homeIcons.add(HomeIcon("知识库", R.mipmap.worker_knowledge, point))
            homeIcons.add(HomeIcon("服务看板", R.mipmap.worker_kanban, point))
            homeIcons.add(HomeIcon("问卷回访", R.mipmap.worker_visit, point))
            homeIcons.add(HomeIcon("通知公告", R.mipmap.worker_notice, point))
            homeIcons.add(HomeIcon("协助下单", R.mipmap.worker_place_an_order, point))

            return homeIcons
        }

        /**
         * Four entries; the first and last share the order_all and order_complete resources with
         * workerSendData, but each list gets its own HomeIcon objects.
         */
        val workerWorkData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()

            homeIcons.add(HomeIcon("全部", R.mipmap.order_all, point))
            homeIcons.add(HomeIcon("待接单", R.mipmap.order_wait, point))
            homeIcons.add(HomeIcon("服务中", R.mipmap.order_service, point))
            homeIcons.add(HomeIcon("已完成", R.mipmap.order_complete, point))

            return homeIcons
        }

        /**
         * Same shape as workerWorkData, except that the two middle entries use the order_arrive
         * and order_receive resources.
         */
        val workerSendData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()

            homeIcons.add(HomeIcon("全部", R.mipmap.order_all, point))
            homeIcons.add(HomeIcon("待送达", R.mipmap.order_arrive, point))
            homeIcons.add(HomeIcon("待收货", R.mipmap.order_receive, point))
            homeIcons.add(HomeIcon("已完成", R.mipmap.order_complete, point))

            return homeIcons
        }

        /**
         * Five entries; this is a plain function, not a property, but like the properties it
         * allocates a fresh list on every call.
         */
        fun getWorkerMineData(): ArrayList<HomeIcon> {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("个人资料", R.mipmap.mine_info, point))
            homeIcons.add(HomeIcon("我的工单", R.mipmap.mine_work, point))
            homeIcons.add(HomeIcon("配送订单", R.mipmap.mine_send, point))
            homeIcons.add(HomeIcon("商城订单", R.mipmap.mine_store, point))
            homeIcons.add(HomeIcon("客服中心", R.mipmap.mine_service, point))

            return homeIcons
        }

        /**
         * Seven entries, starting with mine_info and ending with mine_service, as the other two
         * mine lists do.
         */
        fun getSupplierMineData(): ArrayList<HomeIcon> {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("个人资料", R.mipmap.mine_info, point))
            homeIcons.add(HomeIcon("销售订单", R.mipmap.mine_sales, point))
            homeIcons.add(HomeIcon("商城订单", R.mipmap.mine_store, point))
            homeIcons.add(HomeIcon("配件库存", R.mipmap.mine_stock, point))
            homeIcons.add(HomeIcon("入库单", R.mipmap.mine_in, point))
            homeIcons.add(HomeIcon("出库单", R.mipmap.mine_out, point))
            homeIcons.add(HomeIcon("客服中心", R.mipmap.mine_service, point))

            return homeIcons
        }

        /**
         * Four entries, the same as getWorkerMineData without its mine_send entry, so every later
         * position shifts up by one.
         */
        fun getServiceMineData(): ArrayList<HomeIcon> {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("个人资料", R.mipmap.mine_info, point))
            homeIcons.add(HomeIcon("我的工单", R.mipmap.mine_work, point))
            homeIcons.add(HomeIcon("商城订单", R.mipmap.mine_store, point))
            homeIcons.add(HomeIcon("客服中心", R.mipmap.mine_service, point))

            return homeIcons
        }

        /**
         * Four entries that start with order_all, like the other order lists, followed by the pay,
         * send and receive resources.
         */
        val storeData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("全部", R.mipmap.order_all, point))
            homeIcons.add(HomeIcon("待付款", R.mipmap.order_pay, point))
            homeIcons.add(HomeIcon("待发货", R.mipmap.order_send, point))
            homeIcons.add(HomeIcon("待收货", R.mipmap.order_receive, point))

            return homeIcons
        }

        /**
         * Four entries (order_all, order_wait, order_arrive, order_complete) that combine
         * resources from workerWorkData and workerSendData.
         */
        val salesData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("全部", R.mipmap.order_all, point))
            homeIcons.add(HomeIcon("待接单", R.mipmap.order_wait, point))
            homeIcons.add(HomeIcon("待送达", R.mipmap.order_arrive, point))
            homeIcons.add(HomeIcon("已完成", R.mipmap.order_complete, point))

            return homeIcons
        }

        /**
         * Four entries; the last two reuse worker_kanban and worker_equipment, the same resources
         * that workerSearchData uses.
         */
        val serviceSearchData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("技工管理", R.mipmap.service_worker, point))
            homeIcons.add(HomeIcon("网点管理", R.mipmap.service_point, point))
            homeIcons.add((HomeIcon("服务看板", R.mipmap.worker_kanban, point)))
            homeIcons.add(HomeIcon("设备查询", R.mipmap.worker_equipment, point))

            return homeIcons
        }

        /**
         * Five entries; the first reuses service_point from serviceSearchData, and the next three
         * reuse worker_ resources from workerSearchData.
         */
        val supplierSearchData: ArrayList<HomeIcon> get() {
            val homeIcons = ArrayList<HomeIcon>()
            homeIcons.add(HomeIcon("服务网点", R.mipmap.service_point, point))
            homeIcons.add(HomeIcon("知识库", R.mipmap.worker_knowledge, point))
            homeIcons.add(HomeIcon("问卷回访", R.mipmap.worker_visit, point))
            homeIcons.add(HomeIcon("通知公告", R.mipmap.worker_notice, point))
            homeIcons.add(HomeIcon("库存查询", R.mipmap.supplier_stock, point))

            return homeIcons
        }
    }
}
