/*
 * Shows a team-management dashboard. The logged-in user's nickname, phone, registration time and
 * avatar come from the "login_user" entry stored in MMKV. Team statistics and the affiliate
 * application status arrive through the view model's LiveData. initData fills in the local
 * profile, wires the click handlers and requests statistics once, while onResume asks for the
 * status again every time the screen returns. The status callback stores its value in mStatus and
 * the phone check stores isHasTelephone, and the apply button's click handler reads both to choose
 * between the apply screen, the progress screen and the account screen.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentTeamManagerBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.ApplyAffiliateStatusResponse
import com.mitanix.jjxq.network.response.TeamManagerResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.ext.observer

class TeamManagerFragment : MyBaseFragment<FragmentTeamManagerBinding, TeamManagerFragmentViewModel>() {

    /**
     * Holds the last status from onGetTempStatusData. It starts at 0, so a tap before the first
     * response is handled like status 0 and opens the progress view.
     */
    private var mStatus: Int = 0

    /**
     * Set only by initLocalUserInfo, so it reflects the stored user as of initData, not later
     * changes.
     */
    private var isHasTelephone: Boolean = false

    override fun initData() {
        super.initData()
        initLocalUserInfo()
        initOnClick()
        viewModel.getUserTeamStatistics()
    }

    override fun onResume() {
        super.onResume()
        // The status is requested on every resume, so the apply button is refreshed after coming
        // back from another screen.
        viewModel.getApplyAffiliateStatus()
    }

    /**
     * 初始化个人信息
     */
    private fun initLocalUserInfo() {
        // Reads the cached user from MMKV rather than the network; a missing entry gives null, and
        // every field below then takes its null branch.
        val loginUser: UserBean? = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        // 昵称
        val nickName = if (loginUser?.nickName.isNullOrEmpty()) {
            loginUser?.userName
        } else {
            loginUser?.nickName
        }
        binding.tvUserNickName.text = nickName
        // 绑定手机号码
        if (loginUser?.telephone.isNullOrEmpty()) {
            isHasTelephone = false
            binding.tvUserAccountPhone.visibility = View.GONE
            binding.tvTips.visibility = View.VISIBLE
        } else {
            isHasTelephone = true
            binding.tvTips.visibility = View.GONE
            binding.tvUserAccountPhone.visibility = View.VISIBLE
            binding.tvUserAccountPhone.text = loginUser?.telephone
        }
        // 注册时间（判断是否为空）
        binding.tvRegisterTime.text = loginUser?.registerDateTime ?: ""
        // 头像
        val headerIconPath = loginUser?.photoPath
        // A null or empty path skips loading and leaves the image view's current picture in place.
        if (!headerIconPath.isNullOrEmpty()) {
            // Full URLs are loaded directly; any other path is first passed through
            // ImgPathSplitUtils.getCompressImgPath.
            if (headerIconPath.startsWith("http")) {
                Glide.with(requireContext()).load(headerIconPath).into(binding.ivUserHeaderImg)
            } else {
                val headerImgPath = ImgPathSplitUtils.getCompressImgPath(headerIconPath)
                Glide.with(requireContext()).load(headerImgPath).into(binding.ivUserHeaderImg)
            }
        }
        binding.tvTips.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "account_data")
        }
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_team_manager
    }

    override fun initVariableId(): Int {
        return 72
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Binds both LiveData streams; the method references update the views each time the view
        // model posts.
        observer(viewModel.userTeamManagerStatistics, ::onGetStatisticsData)
        observer(viewModel.userApplyAffiliateStatusModel, ::onGetTempStatusData)
    }

    private fun onGetStatisticsData(it: TeamManagerResponse) {
        // The currency symbol is prefixed to the income values by string concatenation.
        val unit = getString(R.string.text_cny_symbol)
        // 今日新增
        binding.tvMemberTodayInc.text = getString(R.string.text_user_nums, "${it.todayNewUserNum}")
        // 累计会员
        binding.tvMemberAll.text = getString(R.string.text_user_nums, "${it.allUserNum}")
        // 今日收益
        binding.tvProfitTodayInc.text = unit + it.todayIncome
        // 昨日收益
        binding.tvProfitYesterday.text = unit + it.yesterdayIncome
        // 今日流水
        binding.tvRevenueFlowTodayOrderNum.text = it.todayOrderNum.sum.toInt().toString()
        // 昨日流水
        binding.tvRevenueFlowYesterdayOrderNum.text = it.yesterdayOrderNum.sum.toInt().toString()
    }

    /**
     * Keeps the status for the click handler and sets up the apply button; a status outside the
     * listed cases leaves the button as it was.
     */
    private fun onGetTempStatusData(it: ApplyAffiliateStatusResponse) {
        mStatus = it.status
        when (it.status) {
            // 未申请
            -1 -> {
                binding.tvApplyTeam.visibility = View.VISIBLE
                binding.tvApplyTeam.text = "立即加入"
            }
            // 查看进度
            0, 2 -> {
                binding.tvApplyTeam.visibility = View.VISIBLE
                binding.tvApplyTeam.text = "查看进度"
            }
            // 已成为团队成员
            1 -> {
                // Members get no visible button, so status 1 never reaches the click handler
                // through a tap.
                binding.tvApplyTeam.visibility = View.GONE
            }
            // 拒绝入团
            3 -> {
                // Status 3 shows the button, but the click handler has no branch for 3, so tapping
                // it does nothing.
                binding.tvApplyTeam.visibility = View.VISIBLE
                binding.tvApplyTeam.text = "拒绝入团"
            }
        }
    }

    private fun initOnClick() {
        // 申请入团/查看进度
        binding.tvApplyTeam.setOnClickListener {
            val bundle = Bundle()
            // Only -1, 0 and 2 lead anywhere; any other status falls through with no action.
            when (mStatus) {
                // 申请入团
                -1 -> {
                    // 还未填写手机号码，则跳转到绑定手机号码界面
                    if (isHasTelephone) {
                        // 跳转到申请入团页面
                        bundle.putString("order_type_key", "0")
                        // An order_type_key of "0" opens TeamManagerApplyActivity to apply, while
                        // the progress branch below passes "1" to the same activity.
                        startActivity(TeamManagerApplyActivity::class.java, bundle)
                    } else {
                        PersonalMainActivity.newInstance(requireContext(), "account_data")
                    }
                }
                // 查看进度
                0, 2 -> {
                    bundle.putString("order_type_key", "1")
                    startActivity(TeamManagerApplyActivity::class.java, bundle)
                }
            }
        }
        // 添加提现银行卡
        binding.tvWithdrawAdd.setOnClickListener {
            startActivity(WithdrawManageActivity::class.java)
        }
        // 我的可提现
        binding.tvWithdraw.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "withdraw_list")
        }
        // 银行卡列表
        binding.tvBankcardList.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "bankcard_list")
        }
        // 查看更多
        binding.tvBtnViewTeamMore.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "member_more")
        }
        // 我的推广收益
        binding.tvMyProfit.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "estimated_income")
        }
        // 我的收益列表
        binding.tvMyRevenueFlow.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "income_list")
        }
        // 跳转到收益盒子界面
        binding.tvMyProfitBox.setOnClickListener {
            // Opens the same "estimated_income" target as tvMyProfit.
            PersonalMainActivity.newInstance(requireContext(), "estimated_income")
        }
    }
}
