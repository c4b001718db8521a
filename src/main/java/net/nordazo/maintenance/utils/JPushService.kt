/*
 * Declares a JPush service as a subclass of JCommonService that adds no behaviour of its own.
 */
package net.nordazo.maintenance.utils

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
