/*
 * Handles taps, adds, deletes and drags from the order screen's sortable photo grid for
 * PlaceOrderActivity, reading and writing that activity's binding and its select list directly.
 * Tapping an item opens the grid's current list in a full-screen image browser. Adding offers a
 * photo-or-video choice only for the first slot and goes straight to photo picking otherwise.
 * Deleting and reordering change activity.select at the same positions as the grid, so the two
 * lists must stay the same length and order.
 */
package net.nordazo.maintenance.activity

import android.view.View
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.KeyboardUtils

class PhotoLayoutDelegate : BGASortableNinePhotoLayout.Delegate {
    private var activity: PlaceOrderActivity

    constructor(activity: PlaceOrderActivity) {
        this.activity = activity
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        KeyboardUtils.hideKeyboard(activity.mBinding.etName)

        // The browser reads photoLayout.data rather than the models argument, and position indexes
        // into that list, so it opens on the tapped image.
        MNImageBrowser.with(activity)
            .setCurrentPosition(position)
            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
            .setImageEngine(GlideEngine())
            .setImageList(activity.mBinding.photoLayout.data)
            .show(activity.mBinding.photoLayout)
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        KeyboardUtils.hideKeyboard(activity.mBinding.etName)
        // Only the first slot offers a choice between photo and video
        if (position == 0) {
            // Menu index 0 is the first entry (photo) and any other index means video, so the
            // order of these entries must match the check inside onClick.
            val list = java.util.ArrayList<CharSequence>()
            list.add("图片")
            list.add("视频")
            BottomMenu.show("图片/视频", list).setOnMenuItemClickListener(object :
                OnMenuItemClickListener<BottomMenu> {
                override fun onClick(
                    dialog: BottomMenu?,
                    text: CharSequence?,
                    index: Int
                ): Boolean {
                    if (index == 0) {
                        activity.startPhoto()
                    } else {
                        activity.startVideo()
                    }
                    return false
                }
            })
        } else {
            // Once the grid is no longer at slot 0, adding goes straight to photo picking with no
            // video choice.
            activity.startPhoto()
        }
    }


    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: java.util.ArrayList<String>?
    ) {
        // Grid and select lose the entry at the same index to stay aligned; select must have an
        // entry at every grid position or removeAt throws.
        activity.mBinding.photoLayout.removeItem(position)
        activity.select.removeAt(position)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<String>?
    ) {
        // Removing first shifts later entries down, then inserting at toPosition lands the entry
        // where the grid put it: [a,b,c] from 0 to 2 becomes [b,c] then [b,c,a].
        activity.select.add(toPosition, activity.select.removeAt(fromPosition))
    }

}
