/*
 * Hosts one personal-center page inside a single container, chosen by a string key passed in the
 * launching intent. newInstance packs the key and an optional string parameter into the extras.
 * initParam looks the key up in fragmentMap, creates the fragment, passes it the parameter under
 * "param" and replaces the container's content. initData then sets the status bar spacing and the
 * back button, and it picks the title from a second key-to-string map. That map uses the key
 * stored by initParam, so initParam must run first.
 */
package com.mitanix.jjxq.view.personalcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityPersonalMainBinding
import com.mitanix.jjxq.utils.StatusBarUtil

/**
 * 个人中心下级界面
 */
class PersonalMainActivity :
    MyBaseActivity<ActivityPersonalMainBinding, PersonalMainActivityViewModel>() {

    companion object {
        /**
         * @List: vip_integral      会员积分
         * @Param: null
         *
         * @List: member_more        查看更多会员信息
         * @Param: null
         *
         * @List: my_collect        我的收藏
         * @Param: null
         *
         * @List: bankcard_list     银行卡列表
         * @Param: null
         */
        fun newInstance(context: Context, page: String, param: String? = null) {
            // param may be null; getStringExtra in initParam then reads back null, and no
            // arguments are set on the fragment.
            val intent = Intent(context, PersonalMainActivity::class.java)
            intent.putExtras(
                bundleOf(
                    Pair(KEY_PAGE, page),
                    Pair(KEY_PAGE_PARAM, param)
                )
            )
            context.startActivity(intent)
        }

        const val KEY_PAGE: String = "key_fragment_type"
        const val KEY_PAGE_PARAM: String = "key_fragment_param"

        /**
         * Each page's constructor, called once per launch, so every launch shows a fresh instance of
         * its page.
         */
        val fragmentMap: Map<String, () -> Fragment> = mapOf(
            "vip_integral" to ::VipIntegralFragment,
            "my_collect" to ::PersonalMyCollectFragment,
            "bankcard_list" to ::BankcardListFragment,
            "add_update_bankcard" to ::UpdateBankCardFragment,
            "member_more" to ::MemberListFragment,
            "estimated_income" to ::EstimatedIncomeFragment,
            "income_list" to ::IncomeListFragment,
            "account_safe" to ::AccountSafeFragment,
            "change_password" to ::ChangePasswordFragment,
            "account_data" to ::AccountDataFragment,
            "check_phone_number" to ::CheckPhoneNumberFragment,
            "change_phone_number" to ::ChangePhoneNumberFragment,
            "withdraw_list" to ::WithdrawListFragment,
            "withdraw_add" to ::WithdrawAddFragment,
            "vip_rights_detail" to ::VipRightsDetailFragment,
            "red_packet" to ::RedPacketFragment,
            "team_manager" to ::TeamManagerFragment,
            "vip_center" to ::VipCenterFragment,
            "vip_rights_list" to ::VipRightsListFragment


        )
    }

    /**
     * Starts empty, so an intent without a page key matches it and no fragment is added; the title
     * lookup then finds nothing.
     */
    var keyFragmentType: String = ""

    override fun initParam() {
        super.initParam()
        val type = intent.getStringExtra(KEY_PAGE) ?: ""
        val arg = intent.getStringExtra(KEY_PAGE_PARAM)
        // Only a changed key starts a transaction, so running initParam again with the same intent
        // doesn't replace the page a second time.
        if (keyFragmentType != type) {
            keyFragmentType = type
            val fragmentTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            // The key must be present in fragmentMap, because for any other non-empty key the !!
            // throws NullPointerException. Example: "vip_center" calls VipCenterFragment's
            // constructor and gives a fresh instance.
            val fragment = fragmentMap[type]!!()
            if (arg != null) {
                // Receiving fragments read the value under the key "param"; without arg the
                // fragment gets no arguments bundle at all.
                fragment.arguments = bundleOf(Pair("param", arg))
            }
            // replace removes whatever fragment currently sits in replace_fragment and then adds
            // the new one.
            fragmentTransaction.replace(R.id.replace_fragment, fragment)
            fragmentTransaction.commit()
        }
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        // topView is sized to the status bar height so that the translucent status bar doesn't
        // cover the title row.
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener { finish() }

        // The titles are built fresh on each call, and a key missing from this map yields null.
        // Several keys share one string: for example, both bankcard keys show text_bankcard.
        binding.fragmentTitle.text = mapOf(
            "vip_integral" to getString(R.string.text_vip_integral),
            "red_packet" to getString(R.string.text_red_packe),
            "vip_center" to getString(R.string.text_vip_center),
            "team_manager" to getString(R.string.text_team_manager),
            "bankcard_list" to getString(R.string.text_bankcard),
            "add_update_bankcard" to getString(R.string.text_bankcard),
            "member_more" to getString(R.string.text_member_more),
            "estimated_income" to getString(R.string.text_estimated_income),
            "income_list" to getString(R.string.text_income_list),
            "my_collect" to getString(R.string.text_my_collection),
            "account_safe" to getString(R.string.text_account_safe),
            "change_password" to getString(R.string.text_change_password_title),
            "account_data" to getString(R.string.text_account_data),
            "check_phone_number" to getString(R.string.text_change_phone_number),
            "change_phone_number" to getString(R.string.text_change_phone_number),
            "tracking_info" to getString(R.string.text_tracking_info),
            "withdraw_list" to getString(R.string.text_withdraw_info),
            "withdraw_add" to getString(R.string.text_withdraw_add),
            "vip_rights_list" to getString(R.string.text_vip_center),
            "vip_rights_detail" to getString(R.string.text_vip_center),
        )[keyFragmentType]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_personal_main

    /**
     * BR id of the layout variable that the view model is bound to.
     */
    override fun initVariableId(): Int = com.mitanix.jjxq.BR.personalMainViewModel
}
