package net.nordazo.maintenance.wxapi

/**
 * Posted on EventBus when WeChat reports a payment back; PayActivity then refreshes the goods
 * list and finishes with RESULT_OK.
 */
class WXPayResult
