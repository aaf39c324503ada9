/*
 * Makes the user prove access to the number already stored for the logged-in user. initData reads
 * that user from MMKV and posts it to the view model, whose customerInfo observer fills the
 * prompt. It then sends an SMS to the stored number on demand and submits that number with the
 * typed code. A 200 result opens PersonalMainActivity with "change_phone_number"; other codes show
 * the message. A 60-second timer locks the code button between requests.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentCheckPhoneNumberBinding
import com.mitanix.jjxq.network.bean.UserBean

class CheckPhoneNumberFragment : MyBaseFragment<FragmentCheckPhoneNumberBinding, CheckPhoneNumberFragmentViewModel>() {
    var countDownTimer: CountDownTimer? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_check_phone_number
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun initData() {
        super.initData()
        val userBean = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        if (userBean?.telephoneOrigin == null) {
            showToast("您未绑定手机号不可以修改")
            return
        }
        // postValue delivers on the main thread later, so the observer registered in
        // initViewObservable receives it and sets the prompt.
        viewModel.customerInfo.postValue(userBean)
        binding.tvCode.setOnClickListener {
            countDownTimer?.start()
            // No number is typed on this screen; the code always goes to telephoneOrigin.
            userBean.telephoneOrigin?.let { phone -> viewModel.getVerificationCode(phone) }
        }
        // Observed once here: inside the click each tap added an observer (step 2 opened once per tap).
        viewModel.checkPhoneNumberResult.listen{
            if (it.code==200){
                PersonalMainActivity.newInstance(requireContext(),"change_phone_number")
            }else{
                showToast(it.msg)
            }
        }
        binding.tvNextBtn.setOnClickListener {
            val originPhone = userBean!!.telephoneOrigin
            val code = binding.etCode.text.toString()
            // The result comes back through checkPhoneNumberResult, observed once above.
            viewModel.checkPhoneNumber(originPhone!!, code, "1")
        }
        // Same countdown as on the change screen: 60 one-second ticks showing the seconds left,
        // then the button is re-enabled with its label restored.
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
        // Each change of checkOriginPhoneCode recomputes the next-button state in the view model.
        viewModel.checkOriginPhoneCode.listen {
            viewModel.setNextBtnState()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.customerInfo.listen {
            // The prompt shows telephone, while the SMS goes to telephoneOrigin.
            binding.tvPhoneText.text = "请输入${it.telephone}收到的短信验证码"
        }
    }

    fun setVerificationCodeState(state: Boolean) {
        binding.tvCode.isEnabled = state
    }

    override fun onDestroyView() {
        // Prevents timer callbacks from touching a destroyed view. The call is null-safe when
        // initData exited before creating the timer.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
