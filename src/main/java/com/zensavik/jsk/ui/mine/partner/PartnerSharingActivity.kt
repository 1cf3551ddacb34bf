/*
 * Shows the partner invitation screen. It asks the presenter for sharing info, then stores the
 * card count and an invite link built from the server link plus the current user id, and fills the
 * price and count texts. Tapping the share entry opens a contact dialog when the card count is not
 * positive, or otherwise a bottom sheet with two share targets that pass the link and a title to
 * ShareSDK. The title is built in initBundle from a nickname in the launch intent. Both dialogs
 * are built once on first use and reused afterwards.
 */
package com.zensavik.jsk.ui.mine.partner

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.zensavik.common.adapter.HeaderRecyclerAdapter
import com.zensavik.common.adapter.RecyclerViewHolder
import com.zensavik.common.base.view.BaseActivity
import com.zensavik.common.util.CrashReporter
import com.zensavik.common.util.Navigator
import com.zensavik.common.util.PhoneUtils
import com.zensavik.common.util.ResourceUtils
import com.zensavik.common.util.UserSession
import com.zensavik.common.util.dialog.CustomDialog
import com.zensavik.common.widgets.NoScrollRecyclerView
import com.zensavik.common.widgets.recycler.StateType
import com.app.resources.R
import com.zensavik.jsk.bean.PartnerSharingInfo
import com.zensavik.jsk.databinding.OrdinaryListBinding4
import com.zensavik.jsk.ui.mine.presenter.PartnerSharingPresenter
import com.zensavik.jsk.util.ResponseCodeUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.PartnerSharingContract
import toast.ToastUtils

/**
 *  功    能：合伙人分销活动中心
 *
 */
class PartnerSharingActivity : BaseActivity<OrdinaryListBinding4, PartnerSharingPresenter>(), PartnerSharingContract.PartnerSharingPresenter, View.OnClickListener {

    /**
     * Decides which dialog the share entry opens. It stays 0 until a successful response with data
     * arrives, so taps made before that open the contact dialog.
     */
    private var cardCount: Int = 0

    /**
     * Holds the invite link with the user id appended, set only in showSharingInfo. It is both the
     * titleUrl and the url of the share.
     */
    private var shareUrl: String = ""

    /**
     * Holds the share title sentence built in initBundle. It keeps its initial value when the
     * intent carries no matching bundle.
     */
    private var nickName: String = ""

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Lists the sheet entries by index. The adapter reads this array and sharePlatformIcon by the
     * same position, so both must keep the same length and order.
     */
    private val sharePlatformName = arrayOf("微信好友", "朋友圈")

    private val sharePlatformIcon = intArrayOf(R.drawable.icon_fx_wechat, R.drawable.icon_fx_wechatcircel)

    private var mDialog: CustomDialog.CustomDialogBuilder? = null

    override fun getLayoutId(): Int {
        return R.layout.act_partner_sharing
    }

    override fun initView() {

        mBindView.headerBar.relativeSecond.setBackgroundColor(ResourceUtils.getColor(R.color.mine_partner))
        mBindView.headerBar.textLabel.setTextColor(ResourceUtils.getColor(R.color.white))
        mBindView.headerBar.imageSecond.setColorFilter(ResourceUtils.getColor(R.color.colorWhite))//颜色
        mBindView.headerBar.textLabel.text = "邀请你的好友送7天VIP"

    }

    override fun initData() {
        // 加载合伙人分销基本信息
        loadSharingInfo()
    }

    override fun getMPresenter(): PartnerSharingPresenter {
        return PartnerSharingPresenter(this@PartnerSharingActivity)
    }

    //-----------------------------------基础信息请求----------------------------------------
    /**
     * 加载合伙人分销基本信息
     */
    private fun loadSharingInfo() {
        // Puts the list layout into its loading state. showSharingInfo later sets it to NORMAL or
        // EMPTY.
        mBindView.listLayout.showLoading(null, true)
        mPresenter.onToggled(false)
    }


    override fun showSharingInfo(info: PartnerSharingInfo) {
        try {
            // A success or bound code with non-null data is the only path that reaches NORMAL.
            // Every other outcome, including a thrown exception, ends in EMPTY.
            if (ResponseCodeUtil.isSuccessOrBound(info.code)) {
                val infoData = info.data
                if (infoData == null) {
                    mBindView.listLayout.stateType = StateType.EMPTY
                } else {
                    // 总卡片数
                    cardCount = infoData.cardCount
                    // 邀请链接
                    shareUrl = infoData.shareUrl + UserSession.getUserId()

                    mBindView.priceText.text = infoData.newUserAmount
                    mBindView.countText.text = infoData.vipUserPerent

                    mBindView.listLayout.stateType = StateType.NORMAL
                }
            } else {
                showToast(info.msg)
                mBindView.listLayout.stateType = StateType.EMPTY
            }
        } catch (e: Exception) {
            CrashReporter.reportException("合伙人分销活动基本信息", e)
            mBindView.listLayout.stateType = StateType.EMPTY
        }

    }
    //-----------------------------------基础信息结束----------------------------------------


    private fun showContactDialog() {
        // Builds the dialog on the first call only. Later calls re-show the same builder, so the
        // click handlers set here stay attached.
        if (mDialog == null) {
            mDialog = CustomDialog.CustomDialogBuilder(getContext())
            mDialog!!.setLayoutId(R.layout.partner_sharing_contact_dialog)
                    .setCancelable(true)
                    .setOnClickListener(R.id.icService) {
                        // Opens the dialer with the number filled in, then closes the dialog.
                        PhoneUtils.openDialer(this, "400-000-0000")
                        mDialog?.dismissIfShowing()
                    }
                    .setImageResource(R.id.photoImg, R.drawable.bg_default)
                    .setOnClickListener(R.id.closeImg) {
                        mDialog?.dismissIfShowing()
                    }
                    .setPercentSize(0.74f, -1.0f).show()
        } else {
            mDialog!!.show()
        }
    }

    /**
     * 显示分享框
     */
    private fun showShareDialog() {
        try {
            // Builds the sheet view, adapter and window styling only once, on the first call.
            if (bottomSheetDialog == null) {
                val sheetView = View.inflate(mContext, R.layout.share_ordinary_dialog, null)
                bottomSheetDialog = BottomSheetDialog(this)
                bottomSheetDialog!!.setContentView(sheetView)
                // 关闭
                val closeView = sheetView?.findViewById<TextView>(R.id.cancelView)
                closeView?.setOnClickListener { bottomSheetDialog?.dismiss() }
                // 分享
                val recyclerView = sheetView.findViewById<NoScrollRecyclerView>(R.id.list_view)
                // Uses two columns, which puts the two share targets side by side in one row.
                recyclerView.layoutManager = GridLayoutManager(this, 2)
                // 设置适配器
                val sharePlatformNames = sharePlatformName.toList()

                recyclerView.adapter = object : HeaderRecyclerAdapter<String>(this, sharePlatformNames) {
                    override fun convert(holder: RecyclerViewHolder?, isHeader: Boolean, item: String?, position: Int) {

                        // Takes the title and icon from the arrays by position rather than from
                        // item. This is why the arrays must match the list built from
                        // sharePlatformName.
                        holder?.setText3(R.id.titleView, sharePlatformName[position])
                        holder?.setImageRes(R.id.iconView, sharePlatformIcon[position])
                        (holder?.getView<View>(R.id.shareView) as View).setOnClickListener {

                            // Position 0 shares to Wechat with type 1. Any other position shares
                            // to WechatMoments with type 2. The sheet then closes whether or not
                            // the share starts.
                            if (position == 0) {
                                // 微信好友
                                shareToPlatform(1, Wechat.NAME, nickName, shareUrl)

                            } else {
                                // 微信朋友圈
                                shareToPlatform(2, WechatMoments.NAME, nickName, shareUrl)
                            }
                            // 关闭分享
                            bottomSheetDialog?.dismiss()
                        }

                    }

                    override fun getLayoutType(item: String?, position: Int): Int {
                        return R.layout.share_dialog_item_layout
                    }
                }

                bottomSheetDialog?.setOnDismissListener { }

                bottomSheetDialog?.setCancelable(false)
                bottomSheetDialog?.setCanceledOnTouchOutside(true)
                // Clears the default background of the sheet container, so only the inflated
                // layout's own background shows over the 0.3 dim.
                bottomSheetDialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                bottomSheetDialog?.window?.setDimAmount(0.3f)
            }
            // Dismisses before showing, so a sheet that is already visible is re-shown instead of
            // being stacked.
            bottomSheetDialog?.dismiss()
            bottomSheetDialog?.show()
        } catch (e: Exception) {
            // A failure while building or showing the sheet is only printed. No dialog appears and
            // the screen keeps running.
            e.printStackTrace()
        }
    }

    /**
     * 分享结果监听器
     */
    class ShareListener : PlatformActionListener {

        /**
         * Shows an encouragement toast once the platform reports success.
         */
        override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
            ToastUtils.showText("快让您的好友点击使用吧")
        }

        override fun onError(platform: Platform?, action: Int, t: Throwable?) {
            ToastUtils.showText("分享失败")
        }

        /**
         * Does nothing on cancel, so no toast appears.
         */
        override fun onCancel(platform: Platform?, action: Int) {
        }
    }

    /**
     * @param type 分享类型，1 微信好友，2 朋友圈
     * @param titleUrl 跳转链接
     */
    private fun shareToPlatform(type: Int, platformName: String, title: String, titleUrl: String) {

        val platform = ShareSDK.getPlatform(platformName)
        // The share parameters are built and sent only when the callback reports a usable client.
        // Otherwise the user gets an install prompt and nothing is shared.
        platform.isClientValid { clientValid ->
            if (clientValid) {
                val sp = Platform.ShareParams()
                sp.text = "建筑企业查询就上筑企宝"
                sp.title = title
                sp.titleUrl = titleUrl
                // 网页分享
                sp.shareType = 4
                sp.imageUrl = "https://imgs.sharing.example/wechat/share-pic.png"
                sp.url = titleUrl
                // Sets a fresh listener on each share, replacing any earlier one on this platform
                // object.
                platform.platformActionListener = PartnerSharingActivity.ShareListener()
                platform.share(sp)
            } else {
                // 未安装客户端
                val message = "请先安装微信客户端"
                ToastUtils.showText(message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backImg -> finish()
            // 分享入口
            R.id.shareLayout -> {

                // Zero or negative cards route to the contact dialog. This includes the time
                // before the info loads.
                if (cardCount <= 0) {
                    showContactDialog()
                } else {
                    showShareDialog()
                }

            }
            // 规则介绍
            R.id.rightText -> Navigator.getInstance().startActivity(mContext, ShareRuleActivity::class.java)
        }
    }

    //****************************************************** 沉浸式 属性 ********************************************************//

    override fun setStatusBar(): Int {
        return 3
    }

    //****************************************************** 沉浸式 属性 ********************************************************//

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        try {
            // 获取Intents带过来的参数
            val intent = intent
            if (intent != null) {
                // Reads the bundle under "actionBundleFlag" and its "nickName" string. It wraps
                // the nickname in the gift sentence that becomes the share title.
                intent.getBundleExtra("actionBundleFlag")?.let {
                    nickName = "您的好友" + it.getString("nickName") + "赠送您199元筑企宝会员福利，立即领取！"
                }
            }
        } catch (e: Exception) {
            // Reports failures while reading the intent without rethrowing. nickName then stays at
            // its previous value.
            CrashReporter.reportException("=获取Intents传递参数=", e)
        }

    }

}
