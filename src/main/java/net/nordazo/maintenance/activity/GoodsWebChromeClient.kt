/*
 * A WebChromeClient with no overrides, so every default behavior applies.
 */
package net.nordazo.maintenance.activity

import android.webkit.WebChromeClient

class GoodsWebChromeClient : WebChromeClient()
