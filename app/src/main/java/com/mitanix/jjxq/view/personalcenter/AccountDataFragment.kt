/*
 * Lets a user view and edit their profile: nickname, gender, birthday, avatar and an optional
 * phone number bound with a verification code. initData asks the view model for the customer
 * record and wires the click handlers. initViewObservable fills the form from that record and
 * attaches the text watchers that keep the confirm button's enabled state in sync.
 * isBandingTelephone, shared by the watchers and the confirm handler, decides whether the phone
 * and code are sent on save. A picked or captured image is uploaded first, and its returned
 * relative URL is then passed to the save call.
 */
package com.mitanix.jjxq.view.personalcenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseDialog
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentAccountDataBinding
import com.mitanix.jjxq.network.response.LocalUploadResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.PictureSelectorUtils
import com.mitanix.jjxq.utils.ext.observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Calendar
import java.util.Locale

class AccountDataFragment :
    MyBaseFragment<FragmentAccountDataBinding, AccountDataFragmentViewModel>() {

    /**
     * Built in initDatePicker, which runs from initData, so it is set before the birthday view can
     * be clicked.
     */
    private lateinit var datePickerView: TimePickerView

    /**
     * True only while a new, valid number is typed into an editable phone field; it makes the code
     * required and is sent with the save.
     */
    private var isBandingTelephone:Boolean = false

    /**
     * Relative image URL from the last upload; it stays empty unless the avatar is changed, and is
     * passed as photoPath on save.
     */
    private var uploadImagePath = ""

    /**
     * Created in initDatePicker's sibling initCountDownTimer and started only after a code request
     * succeeds; cleared in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_account_data
    }

    override fun initVariableId(): Int {
        return com.mitanix.jjxq.BR.accountDataFragmentViewModel
    }

    override fun initData() {
        super.initData()
        viewModel.getCustomerInfo()
        initDatePicker()
        initListener()
        binding.tvCode.setOnClickListener {
            // Sends the phone text as it stands; this handler does not check the number's format
            // first.
            viewModel.getVerificationCode(binding.evTelephoneNumber.text.toString())
        }

        initCountDownTimer()
    }

    private fun initCountDownTimer(){

        // Runs for 60 s with a 1 s tick; integer division shows whole seconds left, so 59400 ms
        // shows "59s", and the button stays disabled until onFinish.
        countDownTimer = object : CountDownTimer(60000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                setVerificationCodeState(false)
                binding.tvCode.text = (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                setVerificationCodeState(true)
                binding.tvCode.text = getString(R.string.text_get_verification_code)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        listen(viewModel.customerModel) {
            binding.tvAccount.text = it.userName
            if(!it.telephone.isNullOrEmpty()){
                // Once the phone watcher is attached, setText fires it, so the flag and code row
                // are reset on the lines after to keep a bound number out of the code path.
                binding.evTelephoneNumber.setText(it.telephone)
                // A number that is already bound is shown read-only and needs no code.
                binding.evTelephoneNumber.isEnabled = false
                isBandingTelephone = false
                binding.llValidateBox.visibility = View.GONE
                binding.validateLine.visibility = View.GONE
            }
            if(it.photoPath.isNotEmpty()){
                var path = it.photoPath
                // The lowercase check accepts both "http" and "HTTPS" prefixes; any other path is
                // treated as relative and a fixed image host is prepended.
                if (!path.lowercase(Locale.ROOT).startsWith("http")) {
                    path = "http://img.cdn.example/$path"
                }

                Glide.with(requireContext())
                    .load(path)
                    .placeholder(R.drawable.user_default_header_img)
                    .into(binding.ivUserHeadImg)
            }
            binding.etNickname.setText(it.nickName)
            // "2" checks rbSetF, and any other value, null included, checks rbSetM; a change of
            // check fires the group listener, which posts the gender to genderLiveData.
            binding.rbSetM.isChecked = it.gender != "2"
            binding.rbSetF.isChecked = it.gender == "2"
            if(!it.birthday .isNullOrEmpty()){
                binding.tvBirthday.text= it.birthday
            }
            // Initial state ignores the code, since a bound number needs none and an unbound one
            // starts empty.
            setConfirmBtnState(it.nickName.isNotEmpty() && !it.birthday.isNullOrEmpty())
        }
        observer(viewModel.getCode, ::onGetCode)
        observer(viewModel.localUploadBean, ::onLoadSuccess)

        initTextChangedWatcher()
    }

    private fun onLoadSuccess(data: LocalUploadResponse) {
        if(data.image_url.isNotEmpty()){
            // Only the first returned URL is kept; the domain is joined on just for display, while
            // the save sends the relative part.
            uploadImagePath = data.image_url.first()
            Glide.with(requireContext())
                .load(data.image_domain + data.image_url.first())
                .into(binding.ivUserHeadImg)
        }
    }

    private fun onGetCode(data:Boolean) {
        if(data){
            // A false result leaves the code button enabled so the user can retry.
            countDownTimer?.start()
        }
    }
    private fun initTextChangedWatcher(){
        binding.evTelephoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isBandingTelephone = checkPhoneNumber()
                if(isBandingTelephone){
                    binding.llValidateBox.visibility = View.VISIBLE
                    binding.validateLine.visibility = View.VISIBLE
                }else{
                    binding.llValidateBox.visibility = View.GONE
                    binding.validateLine.visibility = View.GONE
                }
                // Empty phone passes, since the number is optional; a valid number also needs a
                // valid code; a non-empty invalid number blocks the button. For example "138"
                // gives false, while a valid number plus "1234" gives true.
                val enable = if(s.toString().isEmpty()) true else if(isBandingTelephone) checkValidateCode() else false
                setConfirmBtnState(enable && checkNickName() && checkBirthday())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the phone watcher, this and the birthday watcher only add the code check
                // when a valid new number is present.
                var enable = if(s.isNullOrEmpty()) false else checkBirthday()
                if(isBandingTelephone) enable = enable && checkValidateCode()
                setConfirmBtnState(enable)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.tvBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var enable = if(s.isNullOrEmpty()) false else checkNickName()
                if(isBandingTelephone) enable = enable && checkValidateCode()
                setConfirmBtnState(enable)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etValidateCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The code is checked here even when no number is being bound, so editing the code
                // field alone can disable the button.
                setConfirmBtnState(
                    checkNickName() && checkValidateCode() && checkBirthday()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun checkPhoneNumber():Boolean{
        return CommonUtil.checkTelephone(binding.evTelephoneNumber.text.toString())
    }
    private fun checkNickName():Boolean{
        return !binding.etNickname.text.isNullOrEmpty()
    }
    private fun checkBirthday():Boolean{
        return !binding.tvBirthday.text.isNullOrEmpty()
    }
    private fun checkValidateCode():Boolean{
        // The range is inclusive, so "123" fails, "1234" and "123456789" pass, and ten characters
        // fail.
        return binding.etValidateCode.text.isNullOrEmpty().not() && (binding.etValidateCode.text?.length in 4..9)
    }
    private fun setConfirmBtnState(state:Boolean = false){
        binding.tvConfirmEdit.isEnabled = state
    }
    /**
     * 显示日期选择器
     */
    private fun initDatePicker() {
        binding.tvBirthday.setOnClickListener {
            datePickerView.show()
        }
        // The chosen date is written as yyyy-MM-dd into tvBirthday, which fires the birthday
        // watcher and refreshes the button.
        val datePickerBuilder = TimePickerBuilder(requireContext()) { date, v ->
            binding.tvBirthday.text = DateTimeUtil.timeToLocalTimeString(date.time, "yyyy-MM-dd")
        }.setDate(Calendar.getInstance())

        val startTime = Calendar.getInstance()
        // Calendar months count from 0, so month 0 is January; the upper limit is the current
        // moment, which rules out future birthdays.
        startTime.set(1900, 0, 1)
        datePickerView = datePickerBuilder.setRangDate(startTime, Calendar.getInstance()).build()
    }

    private fun initListener() {
        binding.llUserHeadImgBox.setOnClickListener {
            val dialog = BaseDialog(requireActivity())
            dialog.gravity(Gravity.BOTTOM)
            dialog.animType(BaseDialog.AnimInType.BOTTOM)
            dialog.setFullScree(true)
            dialog.contentView(R.layout.dialog_select_head)
                .canceledOnTouchOutside(false)
                .show()

            // Views are looked up after show(), once the content layout has been inflated into the
            // dialog.
            dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.tv_photo).setOnClickListener {
                dialog.dismiss()
                // The result comes back through onActivityResult, which uploads the picked image.
                PictureSelectorUtils.createSelector(requireActivity(), PictureMimeType.ofImage(), 1)
            }

            dialog.findViewById<TextView>(R.id.tv_take).setOnClickListener {
                val rxPermission = RxPermissions(requireActivity())
                // The dialog is dismissed only when permission is granted; on denial it stays open
                // and a toast asks the user to allow the camera.
                rxPermission.request(Manifest.permission.CAMERA)
                    .subscribe {
                        if (it) {
                            dialog.dismiss()
                            PictureSelectorUtils.createCamera(
                                requireActivity(),
                                PictureMimeType.ofImage()
                            )
                        } else
                            showToast("请先打开拍照权限")

                    }

            }
        }
        binding.idRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
            // The mapping goes by the button's label, so the label resource must match the male
            // button's text for "1" to be posted.
            viewModel.genderLiveData.postValue(
                if (radioButton.text.toString() == getString(R.string.text_gender_male)) "1" else "2"
            )

        }

        binding.tvConfirmEdit.setOnClickListener {
            val name = binding.etNickname.text.toString()
            // Gender comes from the LiveData filled by the radio listener, not from the radio
            // buttons themselves.
            val gender = viewModel.genderLiveData.value.toString()
            val birthday = binding.tvBirthday.text.toString()
            val telephone = binding.evTelephoneNumber.text.toString()
            val verificationCode = binding.etValidateCode.text.toString()
            // Without a newly bound number, phone and code are left to the saveCustomerInfo
            // defaults, so a shown read-only number is not resent.
            if(isBandingTelephone){
                viewModel.saveCustomerInfo(birthday,name,gender,telephone,verificationCode,uploadImagePath)
            }else{
                viewModel.saveCustomerInfo(birthday,name,gender,photoPath = uploadImagePath)
            }
        }

    }


    fun setVerificationCodeState(state:Boolean){
        binding.tvCode.isEnabled = state
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both handled request codes read results the same way; other codes leave the list empty
        // and nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            val selectList: MutableList<LocalMedia> = mutableListOf()
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    selectList.addAll(PictureSelector.obtainMultipleResult(data!!))
                }
                909 -> {
                    selectList.addAll(PictureSelector.obtainMultipleResult(data!!))
                }
            }

            if (selectList.size > 0) {
                // Only the first selected item is uploaded; content: URIs are turned into a file
                // path before upload.
                var uploadPath = selectList[0].path
                if(uploadPath.contains("content:")) uploadPath = CommonUtil.getFilePathByUri_BELOWAPI11(Uri.parse(uploadPath), requireContext())
                viewModel.localUpload(uploadPath)
                LogUtils.d("图片路径====" + uploadPath)
                LogUtils.d("图片大小====" + selectList[0].size)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks, which would otherwise write to the binding after the
        // fragment is destroyed.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }

}
