package net.nordazo.maintenance.bean

/**
 * The Alipay result map that PayTask.payV2 returns: resultStatus "9000" means paid, result is the
 * signed reply and memo the message.
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
