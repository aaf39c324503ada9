/*
 * Collects an account and a password typed twice, validates them in order, then shows a
 * RegisterVerifyDialog. Only when that dialog reports a match are the values passed to
 * RegisterViewModel.login. Each password field has its own flag for clear-text display, and each
 * eye icon flips only its own flag, icon and transformation method.
 */
package com.mitanix.jjxq.view.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityRegisterBinding
import com.mitanix.jjxq.view.dialog.RegisterVerifyDialog

/**
 * @Description 注册-设置密码
 */
class RegisterActivity : MyBaseActivity<ActivityRegisterBinding, RegisterViewModel>() {
    //是否显示密码
    private var showPswOne = false
    private var showPswTwo = false
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initVariableId(): Int {
        return 56
    }
    override fun initData() {
        super.initData()
        // The base initData runs first, then the click listeners are wired.
        initClickListener()
    }

    private fun initClickListener() {
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        //确定
        binding.tvSure.setOnClickListener {
            // The values are read once per tap, so the dialog callback below registers the text as
            // it was at that moment.
            val account = binding.etAccount.text.toString()
            val psw_one = binding.etPassword.text.toString()
            val psw_two = binding.etRepeatPassword.text.toString()
            //账号
            if (account.isEmpty()) {
                // The checks run in order and each failure shows one toast and returns, so only
                // the first problem is reported.
                showToast("请输入账号")
                return@setOnClickListener
            }
            //登录密码
            if (psw_one.isEmpty()) {
                showToast("请输入密码")
                return@setOnClickListener
            }
            // Only the first password is length-checked; the repeat must equal it, so a
            // 5-character pair stops here and an unequal pair stops at the mismatch check.
            if (psw_one.length < 6){
                showToast("密码不能少于6位")
                return@setOnClickListener
            }
            //登录密码确认
            if (psw_two.isEmpty()) {
                showToast("请输入密码")
                return@setOnClickListener
            }
            //两次密码不一致
            if (psw_one != psw_two){
                showToast("两次密码输入不一样")
                return@setOnClickListener
            }
            //显示验证码弹窗
            val registerVerifyDialog = RegisterVerifyDialog()
            // The listener is attached after show; registration starts only on matchSuccess(true).
            registerVerifyDialog.show(supportFragmentManager,"RegisterVerifyDialog")
            //匹配
            registerVerifyDialog.setOnMatchSuccessListener(object : RegisterVerifyDialog.OnMatchSuccessListener{
                override fun matchSuccess(isSuccess:Boolean) {
                   if (isSuccess){
                       //进行注册
                       val loginMap: MutableMap<String, String> = mutableMapOf()
                       // The account text is sent under the Telephone key, and both passwords are
                       // included so the server also receives the confirmation.
                       loginMap["Telephone"] = account
                       loginMap["RegisterType"] = "1"
                       loginMap["OperateType"] = "1"
                       loginMap["Password"] = psw_one
                       loginMap["RePassword"] = psw_two
                       // The outcome, including the toast and finishing the screen on success, is
                       // handled inside RegisterViewModel.login.
                       viewModel.login(loginMap)
                   }else{
                       //验证失败
                       showToast("验证失败，请重试~")
                   }
                }

            })
        }
        //登录密码可见/不可见
        binding.ivPasswordOne.setOnClickListener {
            // When the field is hidden, a tap shows the text in clear and switches the icon to
            // show_password.
            if (!showPswOne){
                //显示密码
                showPswOne = true
                binding.ivPasswordOne.setImageResource(R.mipmap.show_password)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                if (binding.etPassword.text.toString().isNotEmpty())
                    // After the transformation method is swapped, the cursor is moved to the end
                    // of the text; the guard skips this for empty text.
                    binding.etPassword.setSelection(binding.etPassword.text.toString().length)
            }else{
                //隐藏密码
                showPswOne = false
                binding.ivPasswordOne.setImageResource(R.mipmap.hide_password)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                if (binding.etPassword.text.toString().isNotEmpty())
                    binding.etPassword.setSelection(binding.etPassword.text.toString().length)
            }
        }
        //登录密码确认可见/不可见
        binding.ivPasswordTwo.setOnClickListener {
            // This is the same toggle for the repeat field, with its own flag so the two fields
            // switch independently.
            if (!showPswTwo){
                //显示密码
                showPswTwo = true
                binding.ivPasswordTwo.setImageResource(R.mipmap.show_password)
                binding.etRepeatPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                if (binding.etRepeatPassword.text.toString().isNotEmpty())
                    binding.etRepeatPassword.setSelection(binding.etRepeatPassword.text.toString().length)
            }else{
                showPswTwo = false
                binding.ivPasswordTwo.setImageResource(R.mipmap.hide_password)
                binding.etRepeatPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                if (binding.etRepeatPassword.text.toString().isNotEmpty())
                    binding.etRepeatPassword.setSelection(binding.etRepeatPassword.text.toString().length)
            }
        }
    }
}
