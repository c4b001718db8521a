/*
 * Stops the given frame animation when RecorderUtil reports completion and resets it to frame 0,
 * so the animated icon returns to its first picture.
 */
package net.nordazo.maintenance.activity

import android.graphics.drawable.AnimationDrawable
import net.nordazo.maintenance.utils.RecorderUtil

class RecorderCompletionListener : RecorderUtil.OnCompletionListener {
    private var drawable: AnimationDrawable

    constructor(drawable: AnimationDrawable) {
        this.drawable = drawable
    }

    override fun onComplete() {
        drawable.stop()
        drawable.selectDrawable(0)
    }
}
