/*
 * Drives the personal-center tab, showing the user's profile, points and coupon balances,
 * order-status badges, distribution (team) status and a grid of function buttons, and routing taps
 * to other screens. Data flows one way: lifecycle callbacks ask the view model for fresh data, and
 * the observers registered in initViewObservable write the results into the binding. The customer
 * observer also stores the phone flag, status code and invitation code in fields, which the team
 * click handler and the function-list adapter read later. The header background can be set by
 * either a bus event or the home-page config, and whichever arrives last wins.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.databinding.FragmentPersonalcenterBinding
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.keepTwoDigits
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.coupon.CouponActivity
import com.mitanix.jjxq.view.login.LoginActivity
import com.mitanix.jjxq.view.myorder.OrderMainActivity
import com.mitanix.jjxq.view.other.ArticlePageActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.bus.RxBus

class PersonalCenterFragment : MyBaseFragment<FragmentPersonalcenterBinding, PersonalCenterFragmentViewModel>(),
        View.OnClickListener {
    /**
     * Set by the customer observer; until customer info arrives the click handlers see no phone,
     * status -1 and an empty invitation code.
     */
    private var isHasTelephone = false
    private var mStatus = -1
    private var mInvitationCode = ""

    /**
     * Created lazily so it exists before initData attaches it to the RecyclerView; its item clicks
     * read the fields above.
     */
    private val functionListAdapter by lazy { FunctionListAdapter() }

    /**
     * Held so the bus subscription can be disposed in onDestroyView and replaced if initData runs
     * again.
     */
    private var backgroundDisposable: Disposable? = null

    /**
     * Wires the bus listener, click listeners and layout tweaks; the data itself comes from the
     * observers and the refresh calls in onResume and setUserVisibleHint.
     */
    override fun initData() {
        super.initData()

        // Disposing first keeps a repeated initData from leaving two subscriptions that both write
        // the background.
        backgroundDisposable?.dispose()
        backgroundDisposable = RxBus.getDefault().toObservable(BackgroundEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bg ->
                    if (isAdded) {
                        // A null or empty url falls back to the bundled default background, the
                        // same rule the config observer uses.
                        if (!bg.url.isNullOrEmpty()) {
                            Glide.with(this).load(bg.url).into(binding.ivBg)
                        } else binding.ivBg.setImageResource(R.mipmap.icon_bg_home_test)
                    }
                }
        initOnclick()

        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        binding.nsHead.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)

        binding.rvFunctionList.adapter = functionListAdapter

        // 订单状态入口
        binding.llAllOrder.setOnClickListener(this)
        // All five order entries share onClick, which maps each view id to an order tab code.
        binding.llWaitPay.setOnClickListener(this)
        binding.llWaitTakeDelivery.setOnClickListener(this)
        binding.llWaitEvaluate.setOnClickListener(this)
        binding.llAftermarket.setOnClickListener(this)


        binding.tvCodeTips.text = "生成\n二维码"
        binding.llQrCode.setOnClickListener { startActivity(ShareQrCodeActivity::class.java) }
        // Settings opens the same "account_safe" page as function-list item 5.
        binding.ivSetting.setOnClickListener { PersonalMainActivity.newInstance(requireContext(), "account_safe") }
    }

    /**
     * Each observer only writes views or fields; none of them issues a request except the customer
     * observer rebuilding the function list and the service observer opening chat.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        observer(this, viewModel.accountModel, {
            // Points arrive as a string, are parsed to Double and formatted by keepTwoDigits; the
            // other three amounts are shown as received with a unit appended.
            binding.tvPointNum.text = it.usable_count_points.toDouble().keepTwoDigits() + "分"
            binding.tvCouponNum.text = it.usable_coupon_count + "张"
            binding.tvRedPacketAmount.text = it.usable_red_packet_amount + "元"
            binding.tvIncomeAmount.text = it.usable_customer_cash_amount + "元"
        })

        observer(this, viewModel.orderModel, {
            // A badge is shown only for a count above zero; for example wait_pay_count 3 shows
            // "3", while 0 hides the box instead of showing "0".
            if (it.wait_pay_count > 0) {
                binding.orderNumWaitPayBox.visibility = View.VISIBLE
                binding.orderNumWaitPayText.text = it.wait_pay_count.toString()
            } else {
                binding.orderNumWaitPayBox.visibility = View.GONE
            }
            if (it.wait_delivery_count > 0) {
                binding.orderNumWaitReceiveBox.visibility = View.VISIBLE
                binding.orderNumWaitReceiveText.text = it.wait_delivery_count.toString()
            } else {
                binding.orderNumWaitReceiveBox.visibility = View.GONE
            }
            if (it.wait_review_count > 0) {
                binding.orderNumWaitReviewBox.visibility = View.VISIBLE
                binding.orderNumWaitReviewText.text = it.wait_review_count.toString()
            } else {
                binding.orderNumWaitReviewBox.visibility = View.GONE
            }
            if (it.return_count > 0) {
                binding.orderNumWaitAfterSaleBox.visibility = View.VISIBLE
                binding.orderNumWaitAfterSaleText.text = it.return_count.toString()
            } else {
                binding.orderNumWaitAfterSaleBox.visibility = View.GONE
            }
        })

        // Each customer update also asks the view model to rebuild the function buttons, which the
        // functionList observer then applies to the adapter.
        observer(this, viewModel.customerModel, {
            //初始化标签
            viewModel.initFunctionList()
            //用户信息设置
            it.let { customerInfoResponse ->
                val photoPath = customerInfoResponse?.photoPath
                // The avatar and its preview click are only set when a path exists, so an empty
                // path leaves the previous image and listener in place.
                if (!photoPath.isNullOrEmpty()) {
                    //头像设置
                    val path = if (photoPath.startsWith("http")) photoPath else ImgPathSplitUtils.getCompressImgPath(photoPath)
                    Glide.with(requireContext()).load(path).into(binding.ivAvatar)
                    binding.ivAvatar.setOnClickListener {
                        //查看大图
                        showAvatarPreview(photoPath)
                    }
                }

                // Display name falls back from nickName to userName to "新用户" when both are null or
                // empty.
                val nickName = when {
                    !customerInfoResponse?.nickName.isNullOrEmpty() -> {
                        customerInfoResponse?.nickName
                    }
                    !customerInfoResponse?.userName.isNullOrEmpty() -> {
                        customerInfoResponse?.userName
                    }
                    else -> {
                        "新用户"
                    }
                }
                // Any vipType above zero shows the VIP badge, which opens the VIP center through
                // initOnclick.
                if (customerInfoResponse!!.vipType > 0) binding.ivIsVip.visibility =
                        View.VISIBLE else binding.ivIsVip.visibility = View.GONE
                binding.tvUsername.text = nickName
                binding.tvRegisterTime.text = "注册时间: " + customerInfoResponse?.registerDateTime
                // isHasTelephone decides, in both the team click handler and function item 1,
                // whether the user goes to the plain team page.
                if (customerInfoResponse?.telephone.isNullOrEmpty()) {
                    isHasTelephone = false
                    binding.tvAccountPhone.visibility = View.GONE
                } else {
                    isHasTelephone = true
                    binding.tvAccountPhone.visibility = View.VISIBLE
                    binding.tvAccountPhone.text = customerInfoResponse?.telephone
                }
                //团队状态
                mStatus = customerInfoResponse.distributionStatus
                // Only status 1 shows the QR-code entry and withdraw; -1, 0, 2 and 3 hide both and
                // differ only in the tip text, and any other value leaves the views as they were.
                when (mStatus) {
                    -1 -> {
                        binding.tvWithdraw.visibility = View.GONE
                        binding.llQrCode.visibility = View.GONE
                        binding.tvTeamTips.text = "立即加入"
                    }
                    0 -> {
                        binding.tvWithdraw.visibility = View.GONE
                        binding.llQrCode.visibility = View.GONE
                        binding.tvTeamTips.text = "查看进度"
                    }
                    1 -> {
                        binding.llQrCode.visibility = View.VISIBLE
                        binding.tvWithdraw.visibility = View.VISIBLE
                        binding.tvTeamTips.text = "团队收益"
                    }
                    2 -> {
                        binding.tvWithdraw.visibility = View.GONE
                        binding.llQrCode.visibility = View.GONE
                        binding.tvTeamTips.text = "查看进度"
                    }
                    3 -> {
                        binding.tvWithdraw.visibility = View.GONE
                        binding.llQrCode.visibility = View.GONE
                        binding.tvTeamTips.text = "拒绝入团"
                    }
                }
                // A null invitation code leaves the stored one unchanged, so once set it stays
                // non-empty for the life of this fragment.
                if (customerInfoResponse.invitationCode != null) {
                    mInvitationCode = customerInfoResponse.invitationCode!!
                }
            }
        })

        // The settled entry is visible only when the switch value is exactly 1; null or any other
        // number hides it.
        observer(this, viewModel.switchData, {
            if (null == it || 1 != it!!) binding.ivSettled.visibility =
                    View.GONE else binding.ivSettled.visibility = View.VISIBLE
        })

        // The flag only signals readiness; the buttons themselves are read from the view model's
        // functionButtonList.
        observer(this, viewModel.functionList, {
            if (it) {
                functionListAdapter.setList(viewModel.functionButtonList)
            }
        })

        // Answers function item 6; WeChat customer service chat opens only when a url is present
        // and the installed API level is at least the threshold, otherwise nothing happens.
        observer(this, viewModel.serviceData, {
            if (!it.url.isNullOrEmpty()) {
                val iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
                if (iwxapi.wxAppSupportAPI >= 671090490) {
                    WXOpenCustomerServiceChat.Req().let { req ->
                        req.corpId = it.corpId
                        req.url = it.url
                        iwxapi.sendReq(req)
                    }
                }
            }
        })

        // A null config changes nothing; an empty image falls back to the default background.
        observer(this, viewModel.configData, {
            if (it != null) {
                if (!it.backgroundImage.isNullOrEmpty()) {
                    Glide.with(this).load(it.backgroundImage).into(binding.ivBg)
                } else binding.ivBg.setImageResource(R.mipmap.icon_bg_home_test)
            }
        })

    }

    /**
     * 头像查看
     */
    private fun showAvatarPreview(path: String) {
        // Builds a one-item media list and opens it at index 0 in PictureSelector's external
        // preview using the Glide engine.
        val list: MutableList<LocalMedia> = ArrayList()
        val localMedia = LocalMedia()
        // Relative paths are prefixed with a fixed image host; unlike the avatar load, no
        // compression path is used here.
        localMedia.path = if (path.startsWith("http")) path else "http://img.mall.example/" + path
        list.add(localMedia)

        PictureSelector.create(requireActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, list)
    }

    /**
     * When shown inside a pager this refreshes customer, order counts, account and config, but not
     * the switch status, which only onResume fetches.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.getCustomerInfo()
            viewModel.getMyOrderStatusNum()
            viewModel.getAccountByCustomerId()
            viewModel.getHomePageConfig()
        }
    }

    /**
     * Disposing before super stops bus events from touching the binding after the view is gone.
     */
    override fun onDestroyView() {
        backgroundDisposable?.dispose()
        backgroundDisposable = null
        super.onDestroyView()
    }

    /**
     * Each resume, for example returning from an order page, re-requests all five data sets so
     * badges and balances are current.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCustomerInfo()
        viewModel.getSwitchStatus()
        viewModel.getMyOrderStatusNum()
        viewModel.getAccountByCustomerId()
        viewModel.getHomePageConfig()
    }

    /**
     * Sets listeners for views not routed through onClick; several read the fields filled by the
     * customer observer.
     */
    private fun initOnclick() {
        binding.tvVipRights.setOnClickListener {
            startActivity(VipCenterActivity::class.java)
        }
        binding.ivIsVip.setOnClickListener {
            startActivity(VipCenterActivity::class.java)
        }
        binding.llCoupon.setOnClickListener { CouponActivity.getInstance(requireContext(), 1) }
        binding.vipIntegral.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "vip_integral")
        }
        binding.redPacket.setOnClickListener { startActivity(RedPacketMainActivity::class.java) }
        // An invitation code wins and always leads to withdraw; otherwise no phone opens the team
        // page, and with a phone the status picks the page: 0 and 2 apply with "1", -1 applies
        // with "0", 1 withdraws, and 3 does nothing.
        binding.teamManager.setOnClickListener {
            if (mInvitationCode.isEmpty()) {
                if (isHasTelephone) {
                    when (mStatus) {
                        0 -> {
                            val bundle = Bundle()
                            bundle.putString("order_type_key", "1")
                            startActivity(TeamManagerApplyActivity::class.java, bundle)
                        }
                        1 -> startActivity(WithdrawManageActivity::class.java)
                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("order_type_key", "1")
                            startActivity(TeamManagerApplyActivity::class.java, bundle)
                        }
                        -1 -> {
                            val bundle = Bundle()
                            bundle.putString("order_type_key", "0")
                            startActivity(TeamManagerApplyActivity::class.java, bundle)
                        }
                        3 -> {
                        }
                    }
                } else {
                    startActivity(TeamManagerActivity::class.java)
                }
            } else {
                // 有邀请码时直接进入提现管理
                startActivity(WithdrawManageActivity::class.java)
            }
        }

        // Logout runs only after the user confirms the popup.
        binding.tvSignOut.setOnClickListener {
            XPopup.Builder(context)
                    .asConfirm("", "确定要退出吗？") {
                        logout()
                    }.show()
        }

        // Opens an in-app article page for the settled flow with a fixed id, url and title.
        binding.ivSettled.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 79)
            bundle.putString("web_url_key", "https://h5.mall.example/Settled")
            bundle.putString("open_title_key", "酒厂入驻流程")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
    }


    /**
     * Codes "1" to "5" select all, to-pay, to-receive, to-review and after-sale; the bundle is
     * built fresh per tap.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.ll_all_order -> {
                bundle.putString("order_type_key", "1")
            }
            R.id.ll_wait_pay -> {
                bundle.putString("order_type_key", "2")
            }
            R.id.ll_wait_take_delivery -> {
                bundle.putString("order_type_key", "3")
            }
            R.id.ll_wait_evaluate -> {
                bundle.putString("order_type_key", "4")
            }
            R.id.ll_aftermarket -> {
                bundle.putString("order_type_key", "5")
            }
        }
        startActivity(OrderMainActivity::class.java, bundle)
    }

    /**
     * Removes the stored login user, blanks the token and address data, closes every activity and
     * then opens login with source code 3.
     */
    private fun logout() {
        AppApplication.mmkv.removeValueForKey("login_user")
        SharedPrefsUtil.putValue(requireContext(), "user_token", "")
        SharedPrefsUtil.putValue(requireContext(), "address_data_key", "")
        AppManager.getAppManager().finishAllActivity()
        LoginActivity.goLogin(requireContext(), 3)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_personalcenter
    }

    override fun initVariableId(): Int {
        return 41
    }

    companion object {
        /**
         * Plain factory with no arguments, so the fragment carries no bundle state.
         */
        fun getInstance(): PersonalCenterFragment {
            return PersonalCenterFragment()
        }
    }

    /**
     * Inner so item clicks can read isHasTelephone, mStatus and the view model directly.
     */
    private inner class FunctionListAdapter : BaseQuickAdapter<PersonalCenterFragmentViewModel.FunctionButton, BaseViewHolder>(
            R.layout.item_function_list_item,
            null
    ) {

        init {
            setOnItemClickListener { adapter, _, position ->
                when (data[position].position) {
                    1 -> {
                        // With a phone and status 3, item 1 goes to the apply page with "1"; every
                        // other case opens the team page.
                        if (isHasTelephone) {
                            if (mStatus == 3) {
                                val bundle = Bundle()
                                bundle.putString("order_type_key", "1")
                                startActivity(TeamManagerApplyActivity::class.java, bundle)
                            } else startActivity(TeamManagerActivity::class.java)
                        } else startActivity(TeamManagerActivity::class.java)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putInt("address_selete_type_key", 0)
                        startActivity(AddressManageActivity::class.java, bundle)
                    }
                    3 -> PersonalMainActivity.newInstance(requireContext(), "my_collect")
                    4 -> startActivity(HistoryListActivity::class.java)
                    5 -> PersonalMainActivity.newInstance(requireContext(), "account_safe")
                    // Only requests data; the serviceData observer then opens WeChat customer
                    // service.
                    6 -> viewModel.getOnlineCall()
                    8 -> startActivity(AboutWeActivity::class.java)
                    9 -> {
                        val bundle = Bundle()
                        bundle.putInt("id_key", 80)
                        bundle.putString("web_url_key", "https://h5.mall.example/Service")
                        bundle.putString("open_title_key", "客户服务")
                        startActivity(ArticlePageActivity::class.java, bundle)
                    }
                }
            }
        }

        /**
         * Each cell shows the button title and its drawable resource.
         */
        override fun convert(holder: BaseViewHolder, item: PersonalCenterFragmentViewModel.FunctionButton) {
            holder.setText(R.id.tv_title, item.title)
            holder.setImageResource(R.id.iv_img, item.img)
        }
    }
}
