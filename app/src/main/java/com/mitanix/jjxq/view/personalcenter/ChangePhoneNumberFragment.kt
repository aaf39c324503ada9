/*
 * Lets the logged-in user replace the bound phone number with a new one. initData reads the saved
 * user from MMKV under "login_user" and wires everything only if that user has a telephoneOrigin;
 * otherwise it shows a toast and attaches no button listeners. The code button starts a 60-second
 * countdown and asks the view model to text the typed number. The next button submits the new
 * number, the code and the old number, and a 200 result wipes the stored session and opens login.
 * Edits to the view model's number and code fields re-evaluate the submit button state.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentChangePhoneNumberBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.view.login.LoginActivity
import me.goldze.mvvmhabit.base.AppManager

class ChangePhoneNumberFragment : MyBaseFragment<FragmentChangePhoneNumberBinding, ChangePhoneNumberFragmentViewModel>() {
    var countDownTimer: CountDownTimer? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_change_phone_number
    }

    override fun initVariableId(): Int {
        return 10
    }

    override fun initData() {
        super.initData()
        val userBean = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        if (userBean?.telephoneOrigin == null) {
            showToast("您未绑定手机号不可以修改")
            return
        }
        binding.tvCode?.setOnClickListener {
            if (userBean?.telephoneOrigin != null) {
                val newPhone = binding.etPhone?.text?.toString()
                if (newPhone?.isNotEmpty() == true) {
                    if (newPhone == userBean.telephoneOrigin) {
                        showToast("请更换手机号")
                        return@setOnClickListener
                    }
                    // The countdown starts before the SMS request is made. countDownTimer is
                    // assigned further down in initData, but that runs before any tap can arrive.
                    countDownTimer?.start()
                    viewModel.getVerificationCode(binding.etPhone?.text.toString())
                } else {
                    showToast("请输入新的手机号")
                }
            }
        }
        // Observed once here: inside the click each tap added an observer (a retry after an error
        // showed the old message again and a success logged out once per tap).
        viewModel.changePhoneNumberResult.listen {
            if (it.code == 200) {
                showToast(it.msg)
                logout()
            } else {
                showToast(it.msg)
            }
        }
        binding.tvNextBtn?.setOnClickListener {
            val newPhone = binding.etPhone?.text?.toString()
            if (newPhone?.isNotEmpty() == true) {
                val code = binding.etCode?.text?.toString()
                // The early return above guarantees userBean is non-null here; telephoneOrigin is
                // still asserted with !! when passed on.
                val originPhone = userBean!!.telephoneOrigin
                if (newPhone == originPhone) {
                    showToast("请更换手机号")
                    return@setOnClickListener
                }
                // The outcome arrives through changePhoneNumberResult, which is observed once
                // above.
                viewModel.changePhoneNumber(newPhone, code!!, originPhone!!, "1")
            } else {
                showToast("请输入新的手机号")
            }
        }
        // 60,000 ms with 1,000 ms ticks. onTick disables the button on every tick and shows whole
        // seconds left, so 59,400 ms displays "59s". onFinish re-enables the button and restores
        // the label.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setVerificationCodeState(false)
                binding.tvCode?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                setVerificationCodeState(true)
                binding.tvCode?.text = getString(R.string.text_get_verification_code)
            }
        }
        viewModel.newPhoneNumber.listen {
            viewModel.setSubmitBtnState()
        }
        viewModel.verifyCode.listen {
            viewModel.setSubmitBtnState()
        }
    }

    /**
     * Reached only from a 200 change result. It deletes the saved user, blanks the token and
     * address entries, finishes every activity AppManager tracks, then starts LoginActivity.
     */
    fun logout() {
        AppApplication.mmkv.removeValueForKey("login_user")
        SharedPrefsUtil.putValue(requireContext(), "user_token", "")
        SharedPrefsUtil.putValue(requireContext(), "address_data_key", "")
        AppManager.getAppManager().finishAllActivity()
        LoginActivity.goLogin(requireContext(), 3)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * Cancelling stops onTick and onFinish from writing to binding after the view is gone. The
     * null-safe call covers the case where initData returned before creating the timer.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    fun setVerificationCodeState(state: Boolean) {
        binding.tvCode.isEnabled = state
    }
}
