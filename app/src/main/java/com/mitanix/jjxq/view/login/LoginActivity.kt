/*
 * Runs the login screen, which offers three ways to sign in: phone number with verification code,
 * account with password, and WeChat authorization. initData wires the input listeners and an RxBus
 * subscription, then hands each request to LoginViewModel. initViewObservable reacts to the view
 * model's LiveData results. A successful login from either path stores the customer in mmkv under
 * "login_user" and the token in shared preferences under "user_token", then calls jumpPage. The
 * shared loginMethod field decides which input fields the login button reads. The countdown timer
 * and the RxBus subscription are released in onDestroy.
 */
package com.mitanix.jjxq.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.data.event.WeChatLoginEvent
import com.mitanix.jjxq.databinding.ActivityLoginBinding
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.PrivacyPolicyDialog
import com.mitanix.jjxq.view.main.MainActivity
import com.mitanix.jjxq.view.other.ArticlePageActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import io.reactivex.disposables.Disposable

class LoginActivity : MyBaseActivity<ActivityLoginBinding, LoginViewModel>() {


    /**
     * 登录方式枚举:默认手机号登录
     */
    var loginMethod = LoginMethod.TELEPHONE

    enum class LoginMethod() {
        TELEPHONE, ACCOUNT
    }

    /**
     * Created in initData and started only when viewModel.getCode emits true. onDestroy cancels it
     * and sets it to null.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Kept so onDestroy can dispose the RxBus subscription. Without that, later WeChatLoginEvents
     * would still reach the view model after this screen is gone.
     */
    private var weChatLoginDisposable: Disposable? = null

    companion object {
        /**
         * The origin is stored under "login_origin" and read back in initData into
         * viewModel.origin. The NEW_TASK flag lets a non-activity context start this screen.
         */
        fun goLogin(context: Context, origin: Int) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtras(bundleOf("login_origin" to origin))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }
    }


    override fun onResume() {
        super.onResume()
        // The dialog appears on every resume while the flag is "1", which is also the default when
        // the flag is unset. Only the confirm click writes "0", so closing the dialog any other
        // way shows it again on the next resume.
        if ("1" == SharedPrefsUtil.getValue(this, "is_first_open", "1")) {

            val mPrivacyPolicyDialog = PrivacyPolicyDialog(this@LoginActivity)
            val fm: FragmentManager = supportFragmentManager
            mPrivacyPolicyDialog.show(fm, "PrivacyPolicyDialog")
            mPrivacyPolicyDialog.setConfirmClick { v: View? ->
                SharedPrefsUtil.putValue(this@LoginActivity, "is_first_open", "0")
                mPrivacyPolicyDialog.dismiss()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return 24
    }

    override fun initData() {
        super.initData()
        // The WeChat authorization code arrives as a WeChatLoginEvent over RxBus. Its code is
        // passed to the view model, and the reply is handled by the wechatUserInfoByCodeResult
        // observer.
        weChatLoginDisposable = RxBus.getDefault().toObservable(WeChatLoginEvent::class.java).subscribe {
            viewModel.getWechatUserInfoByCode(it.code)
        }
        // Falls back to 0 when the extra is missing. 0 is one of the origins for which jumpPage
        // opens MainActivity.
        viewModel.origin = intent.getIntExtra("login_origin", 0)
        StatusBarUtil.setColor(this@LoginActivity, resources.getColor(R.color.white))
        viewModel.initLoginCheck()
        binding.tvLogin.setOnClickListener {
            // Text is read when the button is clicked. Both modes send the identifier under the
            // "Telephone" key. Account mode adds OperateType "2" and Password in place of Code.
            val maps = when (loginMethod) {
                LoginMethod.TELEPHONE -> {
                    mutableMapOf(
                        "Telephone" to binding.etPhone.text.toString(),
                        "RegisterType" to "1",
                        "Code" to binding.etCode.text.toString()
                    )
                }
                LoginMethod.ACCOUNT -> {
                    mutableMapOf(
                        "Telephone" to binding.etAccount.text.toString(),
                        "RegisterType" to "1",
                        "OperateType" to "2",
                        "Password" to binding.etPassword.text.toString(),
                    )
                }
            }
            viewModel.login(maps)
        }
        binding.tvCode.setOnClickListener {
            viewModel.getVerificationCode(binding.etPhone.text.toString())
        }
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.mCheckBox.postValue(isChecked)
        }
        binding.llWechatLogin.setOnClickListener {
            // The agreement check runs before the install check. If either fails, a toast is shown
            // and no authorization request is sent.
            if (!binding.cbAgree.isChecked) {
                this@LoginActivity.showToast("请确认用户协议及隐私政策")
                return@setOnClickListener
            }
            if (!AppApplication.wxApi.isWXAppInstalled) {
                this@LoginActivity.showToast("未安装微信")
                return@setOnClickListener
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"

            AppApplication.wxApi.sendReq(req);

        }
        // Counts down 60000 ms in 1000 ms ticks. For example, 45300 ms remaining shows "45s"
        // because integer division drops the rest. Each tick disables tvCode; onFinish enables it
        // again and restores the label.
        countDownTimer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setVerificationCodeState(false)
                binding.tvCode.text = "${(millisUntilFinished / 1000)}s"
            }

            override fun onFinish() {
                setVerificationCodeState(true)
                binding.tvCode.text = getString(R.string.text_get_verification_code)

            }

        }
        // Both protocol links open ArticlePageActivity with the same three bundle keys. Only the
        // id and the title differ.
        binding.tvRegisterProtocol.setOnClickListener {
            val bundle = Bundle()
            //id 用户协议
            bundle.putInt("id_key", 58)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "用户协议")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            val bundle = Bundle()
            //id 用户隐私政策
            bundle.putInt("id_key", 71)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "隐私政策")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
        initClickListener()
    }

    private fun initClickListener() {
        binding.llAccountLogin.setOnClickListener { setAccountLogin() }
        binding.llTelephoneLogin.setOnClickListener { setTelephoneLogin() }
        binding.ivPasswordVisibilityHide.setOnClickListener { setPasswordHide() }
        binding.ivPasswordVisibilityShow.setOnClickListener { setPasswordShow() }
        binding.tvRegister.setOnClickListener { startActivity(RegisterActivity::class.java) }
    }

    /**
     * 点击隐藏图标:密码可见
     */
    private fun setPasswordHide() {
        // The VISIBLE_PASSWORD variation shows the text in plain form. The two icons swap places,
        // so the icon on screen always triggers the opposite change.
        binding.ivPasswordVisibilityShow.visibility = View.VISIBLE
        binding.ivPasswordVisibilityHide.visibility = View.GONE
        binding.etPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * 点击显示图标:密码不可见
     */
    private fun setPasswordShow() {
        binding.ivPasswordVisibilityShow.visibility = View.GONE
        binding.ivPasswordVisibilityHide.visibility = View.VISIBLE
        binding.etPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }


    /**
     * 手机号登录
     */
    private fun setTelephoneLogin() {
        // The confirm state is recomputed with the telephone rule before the mode switches. This
        // keeps the button's alpha in line with the fields that are about to be used.
        viewModel.mConfirmEnable.postValue(viewModel.checkTelephoneLogin())
        loginMethod = LoginMethod.TELEPHONE
        binding.tvLoginUseTelephone.visibility = View.VISIBLE
        binding.tvLoginUseAccount.visibility = View.GONE
        binding.tvLogin.text = getString(R.string.text_telephone_login)
        binding.llAccountLogin.visibility = View.VISIBLE
        binding.llTelephoneLogin.visibility = View.GONE
        // The account fields are cleared so leftover input is not kept for the hidden mode. The
        // login map only reads the active mode's fields anyway.
        binding.etAccount.setText("")
        binding.etPassword.setText("")
    }


    /**
     * 账号登录
     */
    private fun setAccountLogin() {
        // Mirrors setTelephoneLogin: the account rule sets the confirm state, and the phone and
        // code fields are cleared.
        viewModel.mConfirmEnable.postValue(viewModel.checkAccountLogin())
        loginMethod = LoginMethod.ACCOUNT
        binding.tvLoginUseTelephone.visibility = View.GONE
        binding.tvLoginUseAccount.visibility = View.VISIBLE
        binding.tvLogin.text = getString(R.string.text_account_login)
        binding.llAccountLogin.visibility = View.GONE
        binding.llTelephoneLogin.visibility = View.VISIBLE
        binding.etPhone.setText("")
        binding.etCode.setText("")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only true starts the countdown. A false result leaves tvCode in its current state.
        observer(viewModel.getCode) {
            if (it) {
                countDownTimer?.start()
            }
        }
        // Only the alpha changes here. Whether clicks are allowed is not changed by this observer.
        viewModel.mConfirmEnable.listen {
            if (it) {
                binding.tvLogin.alpha = 1f
            } else {
                binding.tvLogin.alpha = 0.3f
            }
        }
        // Every phone number change re-checks tvCode with checkPhoneNumber. During a countdown,
        // the next onTick disables tvCode again within a second.
        viewModel.mPhoneNumber.listen {
            this@LoginActivity.setVerificationCodeState(viewModel.checkPhoneNumber())
        }
        viewModel.mLoginListen.listen {
        }

        // A null result means the login failed. A result missing customer_info or token_info shows
        // an error. Only a complete result is stored and passed on to jumpPage.
        viewModel.loginResult.listen {
            if (it == null) {
                showToast("登陆失败！")
                return@listen
            }
            if (it.customer_info == null || it.token_info == null) {
                showToast("获取用户信息失败")
                return@listen
            }

            KLog.e("接口数据实例化UserBean", it.customer_info!!.toString())
            AppApplication.mmkv.encode("login_user", it.customer_info!!)
            SharedPrefsUtil.putValue(this@LoginActivity, "user_token", it.token_info!!.token)

            jumpPage()
        }

        viewModel.wechatUserInfoByCodeResult.listen {
            // A reply without customer_info ends here with no message.
            var customer_info = it.customer_info ?: return@listen

            // isRegistered 0 leads to weChatLogin with the WeChat profile fields. Any other value
            // takes login_info and checks and stores it the same way loginResult does.
            if (customer_info.isRegistered == 0) {
                viewModel.weChatLogin(
                    OpenId = customer_info.openid,
                    NickName = customer_info.nickname,
                    PhotoPath = customer_info.headimgurl,
                    UnionId = customer_info.unionid
                )


            } else {
                val login_info = it.login_info ?: return@listen
                if (login_info.customer_info == null || login_info.token_info == null) {
                    this@LoginActivity.showToast("获取用户信息失败")
                    return@listen
                }
                val customer_info = login_info.customer_info!!

                AppApplication.mmkv.encode("login_user", customer_info)
                SharedPrefsUtil.putValue(this@LoginActivity, "user_token", login_info.token_info!!.token)
                jumpPage()
            }

        }

    }

    /**
     * 界面跳转
     */
    fun jumpPage() {
        // Only origins 0 and 3 open MainActivity and finish this screen. For any other origin, the
        // credentials are stored but the screen stays open.
        when (viewModel.origin) {
            0, 3 -> {
                startActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * 更新获得验证码TextView状态
     */
    fun setVerificationCodeState(state: Boolean) {
        // Called by the countdown ticks and by the phone number observer. The last call wins.
        binding.tvCode.isEnabled = state
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the normal back handling finishes this screen, AppManager is asked to exit the
        // whole app.
        AppManager.getAppManager().AppExit();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from touching the binding after
        // destruction. The subscription is disposed here as well.
        countDownTimer?.cancel()
        countDownTimer = null
        weChatLoginDisposable?.dispose()
        weChatLoginDisposable = null
    }

}
