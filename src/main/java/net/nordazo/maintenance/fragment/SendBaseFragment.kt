/*
 * Shows one order's detail screen and plays the order's media from the view model's detail
 * LiveData. initData observes that LiveData and rebinds every section on each emission, showing or
 * hiding the delivery, picture, video and voice blocks based on the order's fields. The click
 * listeners wired in initViewObservable read detail.value when tapped, so they always act on the
 * latest loaded order. One lazily created MediaPlayer is shared by the voice button and the
 * lifecycle callbacks, which pause it, start it and finally release it when the view is destroyed.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.DeliveryInfoActivity
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.bean.OrderDetailInfo
import net.nordazo.maintenance.databinding.FragmentSendBaseBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.Logger

class SendBaseFragment :
    BaseFragment<FragmentSendBaseBinding, OrderViewModel>(
        R.layout.fragment_send_base,
        5,
        true
    ) {
    /**
     * Stays null until the first voice tap and is set back to null in onDestroyView, so a new view
     * gets a new player.
     */
    private var player: MediaPlayer? = null

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.tvPhone.setOnClickListener {
            // Dials only when the number is non-empty; the later non-null assertion depends on
            // this check because the value is read from detail again.
            if (!mViewModel.detail.value?.fwsMap?.shPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.fwsMap?.shPhone!!)
            }
        }
        mBinding.tvSendPhone.setOnClickListener {
            if (!mViewModel.detail.value?.psyMap?.psyPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.psyMap?.psyPhone!!)
            }
        }
        // The cast runs once at setup, so ivAnimation must hold an AnimationDrawable or this
        // throws ClassCastException.
        val drawable = mBinding.ivAnimation.drawable as AnimationDrawable
        mBinding.llVoice.setOnClickListener {
            if (player == null) {
                player = MediaPlayer()
            }
            val mediaPlayer = player
            if (mediaPlayer != null) {
                // Acts as a toggle: a tap while playing stops both sound and animation, and the
                // next tap loads the clip again from the start.
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    drawable.stop()
                } else {
                    WaitDialog.show("音频加载中...")
                    // Reset returns the player to the idle state, where setDataSource is allowed
                    // whatever state the previous tap or completion left it in.
                    mediaPlayer.reset()
                    // The path is appended to a fixed base prefix; if voicePath is null, the
                    // string template inserts the text "null".
                    mediaPlayer.setDataSource("https://cloud.example/${mViewModel.detail.value?.voicePath}")

                    mediaPlayer.prepareAsync()

                    // Playback and the speaker animation begin only after asynchronous preparation
                    // finishes, and the wait dialog closes at that point.
                    mediaPlayer.setOnPreparedListener {
                        WaitDialog.dismiss()
                        Logger.e("Prepared")
                        drawable.start()
                        mediaPlayer.start()
                    }
                    // Rewinds the animation to its first frame and resets the player so it is idle
                    // again for the next tap.
                    mediaPlayer.setOnCompletionListener {
                        WaitDialog.dismiss()
                        Logger.e("Completion")
                        drawable.stop()
                        drawable.selectDrawable(0)
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                    }
                    // Returning false tells MediaPlayer the error was not handled, so the
                    // completion listener also runs and resets the player and animation.
                    mediaPlayer.setOnErrorListener { _, i, i2 ->
                        WaitDialog.dismiss()
                        Logger.e("Error$i:$i2")
                        WaitDialog.dismiss()
                        // -38: call made while the player is in a state that does not allow it
                        if (i != -38) {
                            ToastUtils.show("播放失败！！")
                        }
                        false
                    }
                }
            }
        }
        // Opens the delivery screen, passing the delivery order id under the "id" key.
        mBinding.tvPost.setOnClickListener {
            val intent = Intent(requireActivity(), DeliveryInfoActivity::class.java)
            intent.putExtra("id", mViewModel.detail.value?.psyMap?.psOrderId)
            startActivity(intent)
        }
        mBinding.tvContactPhone.setOnClickListener {
            if (!mViewModel.detail.value?.userMap?.userPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.userMap?.userPhone!!)
            }
        }
        // The video opens in the picture selector's external player, using the same base prefix as
        // the thumbnail.
        mBinding.flVideo.setOnClickListener {
            if (!mViewModel.detail.value?.videoPath.isNullOrEmpty()) {
                PictureSelector.create(this@SendBaseFragment)
                    .externalPictureVideo("https://cloud.example/" + "${mViewModel.detail.value?.videoPath}")
            }
        }
    }

    override fun initData() {
        super.initData()
        // The fragment is the lifecycle owner, and a null emission leaves the views unchanged.
        mViewModel.detail.observe(this, {
            it?.let { data ->
                mBinding.tvStatus.text = data.statusStr
                mBinding.tvType.text = data.orderTypeName
                mBinding.tvAddTime.text = data.addTimeStr
                mBinding.tvQuestion.text = data.title
                // Only orderType 2 shows delivery details; for any other type, all four delivery
                // blocks are hidden.
                if (data.orderType == 2) {
                    mBinding.llPostType.visibility = View.VISIBLE
                    mBinding.tvPostType.text = data.psTypeName
                    if (!data.status.isNullOrEmpty()) {
                        // For example, a status of "1-1" hides the delivery-type row even after it
                        // was made visible above.
                        if (data.status!!.contains("1-1")) {
                            mBinding.llPostType.visibility = View.GONE
                        }
                    }
                    // psType 1 shows a price and courier person; any other psType shows the
                    // courier company and tracking number.
                    if (data.psType == 1) {
                        mBinding.llPost.visibility = View.GONE
                        // Without a price, neither the price row nor the courier row is shown,
                        // even if a courier name exists.
                        if (data.psPrice.isNullOrEmpty()) {
                            mBinding.llSendMoney.visibility = View.GONE
                            mBinding.llSend.visibility = View.GONE
                        } else {
                            mBinding.llSendMoney.visibility = View.VISIBLE
                            mBinding.tvSendMoney.text = data.psPrice
                            if (!data.psyMap?.psyName.isNullOrEmpty()) {
                                mBinding.llSend.visibility = View.VISIBLE
                                mBinding.tvSendPerson.text = data.psyMap?.psyName
                                // Numbers longer than 7 characters go through Common.replacePhone;
                                // an 11-digit number is passed in, while a 7-character one is
                                // shown as is.
                                mBinding.tvSendPhone.text = if (data.psyMap?.psyPhone != null && data.psyMap?.psyPhone!!.length > 7) {
                                    Common.replacePhone(data.psyMap?.psyPhone!!)
                                } else {
                                    data.psyMap?.psyPhone
                                }
                            } else {
                                mBinding.llSend.visibility = View.GONE
                            }
                        }
                    } else {
                        mBinding.llPost.visibility = View.VISIBLE
                        if (!data.status.isNullOrEmpty()) {
                            if (data.status!!.contains("1-1")) {
                                mBinding.llPost.visibility = View.GONE
                            }
                        }
                        mBinding.tvPostCompany.text = data.psGs
                        mBinding.tvPostNumber.text = data.kdNo
                        mBinding.llSendMoney.visibility = View.GONE
                        mBinding.llSend.visibility = View.GONE
                    }
                } else {
                    mBinding.llPostType.visibility = View.GONE
                    mBinding.llPost.visibility = View.GONE
                    mBinding.llSendMoney.visibility = View.GONE
                    mBinding.llSend.visibility = View.GONE
                }
                // The picture block is only ever made visible here; each path gets the base
                // prefix, and the list fills a three-column grid.
                if (!data.picPath.isNullOrEmpty()) {
                    mBinding.llPic.visibility = View.VISIBLE
                    val pictureList = ArrayList<String>()
                    for (p in data.picPath.indices) {
                        pictureList.add(
                            "https://cloud.example/${data.picPath[p]}"
                        )
                    }
                    mBinding.rvPic.layoutManager = GridLayoutManager(requireActivity(), 3)
                    val associatedAdapter = PictureAdapter(R.layout.adapter_picture, pictureList)
                    mBinding.rvPic.adapter = associatedAdapter
                    // Tapping a thumbnail opens the full-screen browser at that position, using
                    // the same URL list.
                    associatedAdapter.setOnItemClickListener { _, _, position ->
                        MNImageBrowser.with(requireActivity())
                            .setCurrentPosition(position)
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)// 屏幕方向
                            .setImageEngine(GlideEngine())// 加载引擎
                            .setImageList(pictureList) //数据源是 URL类型的List<String>
                            .show(mBinding.rvPic)
                    }
                }
                if (!data.videoPath.isNullOrEmpty()) {
                    mBinding.flVideo.visibility = View.VISIBLE
                    // The video URL is loaded by Glide as the cover image, with default_pic shown
                    // while loading and on failure.
                    Glide.with(requireActivity())
                        .load("https://cloud.example/${data.videoPath}")
                        .placeholder(R.mipmap.default_pic)
                        .error(R.mipmap.default_pic)
                        .into(mBinding.ivVideo)
                }
                if (!data.voicePath.isNullOrEmpty()) {
                    mBinding.llVoice.visibility = View.VISIBLE
                    // Shows the duration with an "s" suffix, so a voiceSecond of 12 reads "12s".
                    mBinding.tvSecond.text = "${data.voiceSecond}s"
                }
                // The receiving block is filled only when fwsMap is present; userMap below is read
                // without a null check.
                data.fwsMap?.let { fwsMap ->
                    mBinding.tvService.text = fwsMap.fwsName
                    mBinding.tvName.text = "收货人：${fwsMap.shUser}"
                    mBinding.tvPhone.text = if (fwsMap.shPhone != null && fwsMap.shPhone!!.length > 7) {
                        Common.replacePhone(fwsMap.shPhone!!)
                    } else {
                        fwsMap.shPhone
                    }
                    mBinding.tvServiceAddress.text = "收货地址：${fwsMap.shAddress}"
                }
                mBinding.tvProduct.text = data.productName
                mBinding.tvSn.text = data.productSn
                mBinding.tvContact.text = data.userMap.userName
                mBinding.tvContactPhone.text = if (data.userMap.userPhone != null && data.userMap.userPhone!!.length > 7) {
                    Common.replacePhone(data.userMap.userPhone!!)
                } else {
                    data.userMap.userPhone
                }
                mBinding.tvAddress.text = data.userMap.userAddress
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Calls start on any existing player when the fragment returns to the foreground.
        player?.start()
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than stops, so playback can continue from the same point in onResume.
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset and release free the player's resources, and clearing the field stops the
        // lifecycle callbacks from touching a released player.
        player?.reset()
        player?.release()
        player = null
    }

}
