/*
 * Shows one service order's details from the shared view model's detail LiveData and lets the user
 * play its voice note, open its video, browse its pictures and call its contact. initData observes
 * detail and fills the text views, revealing the picture, video and voice sections only when their
 * paths are non-empty. initViewObservable wires click handlers that read the same detail value at
 * click time, not when they were set. One MediaPlayer, created on the first voice tap, is shared
 * by that handler and by the lifecycle callbacks, which call start, pause and release on it.
 */
package net.nordazo.maintenance.fragment

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.PictureSelector
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.databinding.FragmentOrderBaseBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.Logger

class OrderBaseFragment : BaseFragment<FragmentOrderBaseBinding, OrderViewModel>(R.layout.fragment_order_base, 5, true) {

    /**
     * Stays null until the first voice tap and again after onDestroyView; between those, each tap
     * reuses it through reset.
     */
    private var player: MediaPlayer? = null

    override fun initViewObservable() {
        super.initViewObservable()
        // The cast throws unless ivAnimation's drawable is an AnimationDrawable; its frames run
        // while audio plays.
        val mAnimationDrawable: AnimationDrawable = mBinding.ivAnimation.drawable as AnimationDrawable

        mBinding.llVoice.setOnClickListener {
            if (player == null) {
                player = MediaPlayer()
            }
            player?.let {
                // A tap during playback stops sound and animation; the next tap takes the else
                // branch and reloads the source from scratch.
                if (it.isPlaying) {
                    it.stop()
                    mAnimationDrawable.stop()
                }else {
                    WaitDialog.show("音频加载中...")
                    // reset returns the player to its idle state, which setDataSource needs after
                    // any earlier playback or stop.
                    it.reset()
                    it.setDataSource("https://files.example/" + mViewModel.detail.value?.voicePath)
                    it.prepareAsync()
                    // These listeners replace any set on an earlier tap, so each load has exactly
                    // one of each.
                    it.setOnPreparedListener { _ ->
                        WaitDialog.dismiss()
                        Logger.e("Prepared")
                        mAnimationDrawable.start()
                        it.start()
                    }
                    it.setOnCompletionListener { _ ->
                        WaitDialog.dismiss()
                        Logger.e("Completion")
                        mAnimationDrawable.stop()
                        // Frame 0 restores the idle-looking icon after the animation halts
                        // mid-cycle.
                        mAnimationDrawable.selectDrawable(0)
                        it.stop()
                        it.reset()
                    }
                    it.setOnErrorListener { _, what, extra ->
                        Logger.e("Error" + what + ":" + extra)
                        WaitDialog.dismiss()
                        // Errors with code -38 are logged and close the dialog but show no toast;
                        // returning true marks the error handled, so the completion listener is
                        // not called for it.
                        if(what != -38) {
                            ToastUtils.show("播放失败！！")
                        }
                        true
                    }
                }
            }
        }
        mBinding.tvContactPhone.setOnClickListener {
            // The emptiness check is what lets the next line use !! on the phone number.
            if (!mViewModel.detail.value?.userMap?.userPhone.isNullOrEmpty())
                Common.callPhone(requireActivity(), mViewModel.detail.value?.userMap?.userPhone!!)
        }
        mBinding.flVideo.setOnClickListener {
            if (!mViewModel.detail.value?.videoPath.isNullOrEmpty()) {
                PictureSelector.create(this)
                    .externalPictureVideo(
                        "https://files.example/" + mViewModel.detail.value?.videoPath
                    )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Bound to this fragment's lifecycle, so it runs on every new detail value while active;
        // null values change nothing, and each value builds a fresh adapter.
        mViewModel.detail.observe(this, Observer { body ->
            body?.let {
                mBinding.tvStatus.text = it.statusStr
                mBinding.tvType.text = it.orderTypeName
                mBinding.tvAddTime.text = it.addTimeStr
                mBinding.tvQuestion.text = it.title

                if (!it.picPath.isNullOrEmpty()) {
                    mBinding.llPic.visibility = View.VISIBLE
                    val list = ArrayList<String>()
                    // For picPath ["a.jpg", "b.jpg"], list gets two base-URL paths; the adapter
                    // and the image browser share this list, so a tapped position opens the same
                    // image.
                    for (i in it.picPath.indices) {
                        list.add("https://files.example/" + it.picPath[i])
                    }
                    mBinding.rvPic.layoutManager = GridLayoutManager(requireActivity(), 3)
                    val adapter = PictureAdapter(R.layout.adapter_picture, list)
                    mBinding.rvPic.adapter = adapter

                    adapter.setOnItemClickListener { _, _, position -> //图片点击事件的处理
                        MNImageBrowser.with(requireActivity())
                            .setCurrentPosition(position)
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                            .setImageEngine(GlideEngine())
                            .setImageList(list)
                            .show(mBinding.rvPic)
                    }
                }
                if (!it.videoPath.isNullOrEmpty()) {
                    mBinding.flVideo.visibility = View.VISIBLE
                    // The video URL itself is loaded as a thumbnail, with default_pic while
                    // loading or on failure.
                    Glide.with(requireActivity()).load("https://files.example/" + it.videoPath)
                        .placeholder(R.mipmap.default_pic)
                        .error(R.mipmap.default_pic)
                        .into(mBinding.ivVideo)
                }
                if (!it.voicePath.isNullOrEmpty()) {
                    mBinding.llVoice.visibility = View.VISIBLE
                    // A voiceSecond of 30 shows as "30s".
                    mBinding.tvSecond.text = "${it.voiceSecond}s"
                }

                // The end string must exceed 11 characters so substring(11) is non-empty; a
                // 16-character end string contributes its last 5 characters after the hyphen.
                if (!it.ctEndStr.isNullOrEmpty() && it.ctEndStr!!.length > 11) {
                    mBinding.tvArriveTime.text = "${it.ctStartStr}-${it.ctEndStr!!.substring(11)}"
                }
                mBinding.tvProduct.text = it.productName
                mBinding.tvSn.text = it.productSn
                mBinding.tvContact.text = it.userMap.userName
                // Numbers longer than 7 characters go through Common.replacePhone for display; the
                // call handler still dials the unmodified number from the model.
                if (it.userMap.userPhone != null && it.userMap.userPhone!!.length > 7) {
                    mBinding.tvContactPhone.text = Common.replacePhone(it.userMap.userPhone!!)
                } else {
                    mBinding.tvContactPhone.text = it.userMap.userPhone
                }
                mBinding.tvAddress.text = it.userMap.userAddress

                mBinding.tvOrderType.text = it.xdfsName
                mBinding.tvPrice.text = it.ctPrice
                mBinding.tvDiagnosePrice.text = it.ptZdPrice
                mBinding.tvDiagnose.text = it.ptZdResult

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Acts only once a player exists, whatever state it was left in.
        player?.start()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // reset then release frees the player's resources when the view goes away.
        player?.reset()
        player?.release()
        // a released player can't be reused
        player = null
    }
}
