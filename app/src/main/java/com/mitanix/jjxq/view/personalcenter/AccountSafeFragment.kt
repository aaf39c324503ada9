/*
 * Shows account-security options according to the login user stored in MMKV under "login_user". If
 * that user has no telephoneOrigin, only the change-password entry is shown; otherwise only the
 * change-phone entry is shown. Each entry opens PersonalMainActivity with its own string key. The
 * profile and logout rows are wired in every case.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentAccountSafeBinding
import com.mitanix.jjxq.network.bean.UserBean

class AccountSafeFragment : MyBaseFragment<FragmentAccountSafeBinding, AccountSafeFragmentViewModel>() {


    override fun initData() {
        super.initData()
        // If nothing is stored, bean is null, so bean?.telephoneOrigin is null and the password
        // branch runs.
        val bean = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)//获取登录信息

        // The two branches mirror each other: each shows one entry and hides the other together
        // with its label or separator, so exactly one of the two is visible.
        if (bean?.telephoneOrigin.isNullOrEmpty()) {
            binding.clChangeTelephone.visibility = View.GONE
            binding.tv3.visibility = View.GONE
            binding.clChangePasswordBox.visibility = View.VISIBLE
            binding.tvChangePasswordSplitLine.visibility = View.VISIBLE
            binding.clChangePasswordBox.setOnClickListener {
                PersonalMainActivity.newInstance(requireContext(), "change_password")
            }
        } else {
            binding.clChangeTelephone.visibility = View.VISIBLE
            binding.tv3.visibility = View.VISIBLE
            binding.clChangeTelephone.setOnClickListener {
                PersonalMainActivity.newInstance(requireContext(), "check_phone_number")
            }
            binding.clChangePasswordBox.visibility = View.GONE
            binding.tvChangePasswordSplitLine.visibility = View.GONE
        }

        binding.clUserProfile.setOnClickListener {
            PersonalMainActivity.newInstance(requireContext(), "account_data")
        }

        binding.clLogout.setOnClickListener {
            // Logout opens its own activity instead of going through PersonalMainActivity.
            startActivity(LogoutAccountActivity::class.java)
        }

    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_account_safe
    }

    override fun initVariableId(): Int {
        return 3
    }


}
