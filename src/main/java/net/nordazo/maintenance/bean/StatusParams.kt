/*
 * Defines order status codes as string constants in a companion object, so callers read them as
 * StatusParams.waitApprove without creating an instance. Each code is a hyphenated string made of
 * a stage number, optionally followed by sub-steps, as in "1-1-3" under stage 1. The after-sales
 * group is listed last but still uses stage-2 codes "2-6" to "2-9".
 */
package net.nordazo.maintenance.bean

class StatusParams {
    /**
     * These are const val, so their values are copied into callers at compile time, and changing
     * one means recompiling every user.
     */
    companion object {
        // 待审核
        const val waitApprove = "1"
        // 待完善授权
        const val waitServiceAgree = "1-1-3"
        // 待审批授权
        const val waitServiceApprove = "1-1-1"
        // 审批完成
        const val waitServiceConfirm = "1-2"
        // 待付邮费
        const val waitPayPost = "1-3"
        // 待接单
        const val waitServiceReceive = "2-1"
        // 等待工程师接单
        const val waitWorkerReceive = "2-2"
        // 等待工程师上门
        const val waitWorkerGo = "3-1"
        // 等待工程师到达
        const val waitWorkerArrive = "3-2"
        // 待诊断
        const val waitWorkerDiagnose = "3-3"
        // 待客户确认报价
        const val waitServiceDiagnose = "3-4"
        // 待付维修费
        const val waitPayRepair = "3-5"
        // 等待工程师取货
        const val waitWorkerRepair = "3-6"
        // 等待送修
        const val waitServiceRepair = "3-7"
        //待付购机款
        const val waitPayProduct = "3-8"
        // 维修完成
        const val repairComplete = "4"
        // 待收货
        const val completeReceive = "4-3"
        // 已签收
        const val completeReceived = "4-4"
        // 已评价
        const val hasComment = "5"
        // 已取消
        const val hasCancel = "6"

        // 售后等待写件
        const val waitSenderReceive = "2-6"
        // 售后体检等待收件
        const val waitSenderArrive = "2-7"
        // 售后体检待确认
        const val waitServiceConfirmReceive = "2-8"
        // 待工程师确认
        const val waitWorkerConfirm = "2-9"
    }

}
