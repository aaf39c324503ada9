/*
 * Shows a team-management screen built from the login user cached in MMKV, team statistics, page
 * configuration and the user's affiliate application status. initData fills the header from the
 * cached user, wires the click handlers and requests statistics and config from the view model.
 * onResume requests the application status again each time the screen comes back to the front.
 * Results arrive through the observers set up in initViewObservable and are written into binding.
 * The apply button's click handler reads mStatus, set by the status handler, and isHasTelephone,
 * set from the cached user, to choose where to go.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityTeamManagerBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.ApplyAffiliateStatusResponse
import com.mitanix.jjxq.network.response.TeamManagerResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer

class TeamManagerActivity : MyBaseActivity<ActivityTeamManagerBinding, TeamManagerMainViewModel>() {
    /**
     * Set only in initLocalUserInfo; the apply click reads it so that a status -1 user without a
     * phone number is sent to account data instead of the application screen.
     */
    private var isHasTelephone : Boolean = false
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_team_manager

    override fun initVariableId() = 71

    /**
     * Holds the last affiliate status; until the first response arrives it stays 0, so an early
     * tap acts like status 0 and opens the application screen with "1".
     */
    private var mStatus = 0

    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentStatus(this)
        // Padding by the status-bar height keeps the content below the now translucent status bar.
        binding.clHome.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener { finish() }
        // Runs before any click can fire, so isHasTelephone is already set when the apply handler
        // reads it.
        initLocalUserInfo()
        initOnClick()
        viewModel.getUserTeamStatistics()
        viewModel.getHomePageConfig()
    }

    override fun onResume() {
        super.onResume()
        // Requested here rather than in initData so the button reflects any change made on another
        // screen once this one resumes.
        viewModel.getApplyAffiliateStatus()
    }

    /**
     * 初始化用户信息
     */
    private fun initLocalUserInfo() {
        // May be null when nothing is stored; every read below uses safe calls, so a null user
        // gives an empty name, a hidden phone line, a visible tip and an empty register time.
        val localUserBean = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        //处理用户名
        var userName: String? = localUserBean?.nickName

        if (userName.isNullOrEmpty()) userName = localUserBean?.userName
        binding.tvUserNickName.text = userName
        //处理手机号
        if (localUserBean?.telephone.isNullOrEmpty()) {
            isHasTelephone = false
            binding.tvUserAccountPhone.visibility = View.GONE
        } else {
            isHasTelephone = true
            binding.tvUserAccountPhone.visibility = View.VISIBLE
            binding.tvUserAccountPhone.text = localUserBean?.telephone
        }
        //处理绑定状态
        if (localUserBean?.invitationCode.isNullOrEmpty()) {
            val phone = localUserBean?.telephone
            if (phone.isNullOrEmpty()) {
                binding.tvTips.visibility = View.VISIBLE
            } else {
                binding.tvTips.visibility = View.GONE
            }
        } else {
            binding.tvTips.visibility = View.GONE
        }
        //注册时间
        binding.tvRegisterTime.text = localUserBean?.registerDateTime ?: ""
        localUserBean?.let {
            var headerUrl = localUserBean?.photoPath
            if (null != headerUrl && headerUrl.isNotEmpty()) {
                // Paths without an "http" prefix go through getCompressImgPath first; a null or
                // empty photoPath loads nothing and keeps the layout's image.
                if (!headerUrl.startsWith("http")) {
                    headerUrl = ImgPathSplitUtils.getCompressImgPath(headerUrl)
                }
                Glide.with(this).load(headerUrl).into(binding.ivUserHeaderImg)
            }
        }

        binding.tvTips.setOnClickListener {
            PersonalMainActivity.newInstance(this, "account_data")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(viewModel.userTeamManagerStatistics, ::onGetStatisticsData)
        //处理成为内部会员状态
        observer(viewModel.userApplyAffiliateStatusModel, ::onGetTempStatusData)

        // A null or empty backgroundImage falls back to the bundled mipmap, set as the view
        // background.
        observer(viewModel.configData) {
            if (!it.backgroundImage.isNullOrEmpty()) {
                Glide.with(this).load(it.backgroundImage).into(binding.ivBg)
            } else {
                binding.ivBg.setBackgroundResource(R.mipmap.icon_bg_home_test)
            }
        }
    }

    fun onGetStatisticsData(data: TeamManagerResponse) {
        val currencyUnit = getString(R.string.text_cny_symbol)
        binding.tvMemberTodayInc.text = getString(R.string.text_user_nums, data.todayNewUserNum.toString())
        binding.tvMemberAll.text = getString(R.string.text_user_nums, data.allUserNum.toString())
        binding.tvProfitTodayInc.text = currencyUnit + data.todayIncome
        binding.tvProfitYesterday.text = currencyUnit + data.yesterdayIncome
        // The order sum is converted to Int, so the count is shown as a whole number.
        binding.tvRevenueFlowTodayOrderNum.text = data.todayOrderNum.sum.toInt().toString()
        binding.tvRevenueFlowYesterdayOrderNum.text = data.yesterdayOrderNum.sum.toInt().toString()
    }

    fun onGetTempStatusData(data: ApplyAffiliateStatusResponse) {
        mStatus = data.status
        // -1, 0, 2 and 3 show the button with different labels, 1 hides it, and any other value
        // leaves it as it was.
        if (data.status == -1) {
            binding.tvApplyTeam.visibility = View.VISIBLE
            binding.tvApplyTeam.text = "立即加入"
        } else if (data.status == 0 || data.status == 2) {
            binding.tvApplyTeam.visibility = View.VISIBLE
            binding.tvApplyTeam.text = "查看进度"

        } else if (data.status == 1) {

            binding.tvApplyTeam.visibility = View.GONE
        } else if (data.status == 3) {
            binding.tvApplyTeam.visibility = View.VISIBLE
            binding.tvApplyTeam.text = "拒绝入团"
        }
    }

    private fun initOnClick() {
        binding.tvApplyTeam.setOnClickListener() {
            val bundle = Bundle()
            // Only -1, 0 and 2 act on a tap: -1 passes "0" under order_type_key and 0 or 2 pass
            // "1"; 1 and 3 do nothing.
            if (mStatus == -1) {
                if (isHasTelephone) {
                    bundle.putString("order_type_key", "0")
                    startActivity(TeamManagerApplyActivity::class.java, bundle)
                } else {
                    PersonalMainActivity.newInstance(this, "account_data")
                }
            } else if (mStatus == 0 || mStatus == 2) {
                bundle.putString("order_type_key", "1")
                startActivity(TeamManagerApplyActivity::class.java, bundle)
            }
        }
        binding.tvWithdrawAdd.setOnClickListener() {
            startActivity(WithdrawManageActivity::class.java)
        }
        binding.tvWithdraw.setOnClickListener() {
            PersonalMainActivity.newInstance(this, "withdraw_list")
        }

        binding.tvBankcardList.setOnClickListener() {
            PersonalMainActivity.newInstance(this, "bankcard_list")
        }

        binding.tvBtnViewTeamMore.setOnClickListener() {
            PersonalMainActivity.newInstance(this, "member_more")
        }

        binding.tvMyProfit.setOnClickListener() {
            PersonalMainActivity.newInstance(this, "estimated_income")
        }

        binding.tvMyRevenueFlow.setOnClickListener() {
            PersonalMainActivity.newInstance(this, "income_list")
        }
        // Opens the same "estimated_income" page as tvMyProfit.
        binding.tvMyProfitBox.setOnClickListener() {
            PersonalMainActivity.newInstance(this, "estimated_income")
        }
    }
}
