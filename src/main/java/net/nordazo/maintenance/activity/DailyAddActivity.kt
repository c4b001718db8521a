/*
 * Lets the user write a daily report with optional photos and submit it. Photos are picked into a
 * sortable nine-photo layout, and the select list keeps the matching LocalMedia entries in the
 * same order so later picks start from them. Submitting checks the text, uploads the layout's
 * images with UpFileUtils, then passes the text and the comma-joined uploaded URLs to
 * DailyViewModel.add. When the add liveData emits, the screen returns RESULT_OK, which makes
 * DailyActivity reload its list.
 */
package net.nordazo.maintenance.activity

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.luck.picture.lib.entity.LocalMedia
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityDailyAddBinding
import net.nordazo.maintenance.model.DailyViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.UpFileUtils

class DailyAddActivity : BaseActivity<ActivityDailyAddBinding, DailyViewModel>(R.layout.activity_daily_add, 5) {

    /**
     * Kept index-aligned with photoLayout's data, so deletes and reorders apply the same position
     * changes to both lists.
     */
    var select = ArrayList<LocalMedia>()

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "写日报"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {

            val content = mBinding.etContent.text.toString()
            // Text made only of whitespace counts as empty and blocks the submit before any wait
            // dialog or upload starts.
            if (content.trim().length==0){
                ToastUtils.show("请输入作业详情！")
                return@setOnClickListener
            }
            WaitDialog.show("提交中")
            val imgs = mBinding.photoLayout.data

            val upCallBackListener: UpFileUtils.UpCallBackListener = object : UpFileUtils.UpCallBackListener {
                override fun successful(upUrl: ArrayList<String>) {
                    // The content is read again from the field when the upload finishes, and the
                    // uploaded URLs are joined with commas into one string.
                    mViewModel.add(mBinding.etContent.text.toString(), TextUtils.join(",", upUrl))
                }
            }
            val upFileUtils = UpFileUtils(imgs, upCallBackListener)
            upFileUtils.start()
        }

        mBinding.photoLayout.setDelegate(object :BGASortableNinePhotoLayout.Delegate{
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                models: ArrayList<String>
            ) {
                // Allows up to 9 images and passes in the current selection, so the picker opens
                // with what is already chosen.
                ImageSelectorUtils(this@DailyAddActivity, 9, select,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(filePath: ArrayList<String>?, list: java.util.ArrayList<LocalMedia>?) {
                            // The picked result replaces both the shown paths and the select list
                            // rather than adding to them.
                            mBinding.photoLayout.setData(filePath)
                            select = list!!
                        }
                    })
            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: ArrayList<String>
            ) {
                mBinding.photoLayout.removeItem(position)
                // Removes the same index from select so the two lists stay aligned after a delete.
                select.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: ArrayList<String>
            ) {
                // Opens a portrait image browser on the tapped photo, paging over all images
                // currently in the layout.
                MNImageBrowser.with(this@DailyAddActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(GlideEngine())
                    .setImageList(mBinding.photoLayout.data)
                    .show(mBinding.photoLayout)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>
            ) {
                // Moves the entry the way the layout did: with [a, b, c], moving 0 to 2 removes a,
                // giving [b, c], then inserts it at 2, giving [b, c, a].
                select.add(toPosition, select.removeAt(fromPosition))
            }
        })
    }

    override fun initData() {
        super.initData()

        mViewModel.add.observe(this, Observer {
            // Any emission of add counts as success here; the caller's launcher refreshes its list
            // when it sees RESULT_OK.
            setResult(RESULT_OK)
            finish()
        })
    }
}
