/*
 * Handles the account cancellation screen. The apply button stays disabled until the confirmation
 * checkbox is ticked, and then it calls viewModel.accountCancel. A true value on cancelData means
 * the server accepted the request, and clearUserData then removes the stored login data, closes
 * every activity and opens the login screen. The tvKnow link opens ArticlePageActivity with an
 * article id and title.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityLogoutAccountBinding
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.login.LoginActivity
import com.mitanix.jjxq.view.other.ArticlePageActivity
import me.goldze.mvvmhabit.base.AppManager

class LogoutAccountActivity : MyBaseActivity<ActivityLogoutAccountBinding, LogoutAccountViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_logout_account
    }

    override fun initVariableId(): Int {
        return 25
    }

    override fun initData() {
        super.initData()
        // The button starts disabled so the request cannot be sent before the checkbox is ticked.
        binding.tvApplyLogout.isEnabled = false
        binding.ivBack.setOnClickListener { finish() }
        binding.tvApplyLogout.setOnClickListener { viewModel.accountCancel() }
        binding.tvKnow.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 97)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "账户注销")
            startActivity(ArticlePageActivity::class.java, bundle)
        }

        // This listener keeps the button's enabled state and its background in step with the
        // checkbox.
        binding.cbGou.setOnCheckedChangeListener { _, b ->
            if (b){
                binding.tvApplyLogout.isEnabled = true
                binding.tvApplyLogout.setBackgroundResource(R.drawable.shape_ff0000_18dp_bg)
            }else{
                binding.tvApplyLogout.isEnabled = false
                binding.tvApplyLogout.setBackgroundResource(R.drawable.shape_1aff0000_18dp_bg)
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this, viewModel.cancelData) {
            // False is posted for a non-200 code or an error, and nothing more happens here beyond
            // the ViewModel's toast or error handling.
            if (it) {
                clearUserData()
            }
        }

    }

    private fun clearUserData() {
        // The cached user, the token and the address data are cleared before any screen closes.
        // finishAllActivity runs before goLogin so the new login screen is not among the
        // activities being finished.
        AppApplication.mmkv.removeValueForKey("login_user")
        SharedPrefsUtil.putValue(this, "user_token", "")
        SharedPrefsUtil.putValue(this@LogoutAccountActivity, "address_data_key", "")
        AppManager.getAppManager().finishAllActivity()
        LoginActivity.goLogin(this, 3)
    }
}
