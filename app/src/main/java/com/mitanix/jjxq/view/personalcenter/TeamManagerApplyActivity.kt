/*
 * Screen for applying to a team role, checking an application's audit progress, or revising it,
 * chosen by the string extra "order_type_key": "1" shows a read-only progress view, "2" shows an
 * editable revision form, and any other value shows a new application form ("0" also prefills it
 * from the cached login user). initParam stores that mode in mType, and initData and the observers
 * read it, so it must be set before initData runs. initData asks the view model for the existing
 * application and/or the explanatory HTML. The observers fill the form from those results.
 * applyTeam validates the form and sends it through applyAffiliate, and an emission of RefuseModel
 * reopens this screen in progress mode.
 */
package com.mitanix.jjxq.view.personalcenter

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityTeamManagerApplyBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer

class TeamManagerApplyActivity : MyBaseActivity<ActivityTeamManagerApplyBinding, TeamManagerViewModel>() {
    /**
     * Mode taken from the launching extra; compared only against "0", "1" and "2", and any other
     * value behaves like a new application without the prefill.
     */
    private var mType:String = ""
    /**
     * Gender code sent to the server, 1 for male and 2 for female as applyTeam assigns it; the
     * application observer also loads it from server data.
     */
    private var mSex:Int? = null
    /**
     * Team answer code, 1 for yes and 2 for no, set only from the radio buttons in applyTeam.
     */
    private var mOperate:Int? = null

    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        initLocalUserInfo()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Progress mode hides the edit controls before any data arrives and fetches only the
        // existing application, so the explanatory web text is never loaded here.
        if (mType == "1"){
            setViewStatus()
            viewModel.getApplyAffiliateStatus()
            binding.tvTitle.text = "查看审核进度"
        }else{
            // Edit modes load the explanatory HTML; revision mode also fetches the current
            // application so the observer can prefill the form.
            viewModel.getTeamManage()
            if (mType == "2"){
                viewModel.getApplyAffiliateStatus()
                binding.tvApply.text = "返回"
                binding.tvTitle.text = "修改申请"
                binding.tvRevise.text = "确认修改"
            }
            binding.llExplain.visibility = View.VISIBLE
            binding.webView.setBackgroundColor(0x00000000)

            binding.webView.background.alpha = 0
        }

        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field resets the counter to zero.
                if (s?.toString()?.isNotEmpty() == true){
                    // For example, typing "abc" shows "3/100".
                    binding.tvTextNum.text = "${s.toString().length}/100"
                }else{
                    binding.tvTextNum.text = "0/100"
                }
            }
        })

        binding.tvApply.setOnClickListener {
            // In modes "1" and "2" this button is labelled "返回", so it just closes the screen;
            // otherwise it submits.
            if (mType == "1" || mType == "2"){
                finish()
            }else{
                applyTeam()
            }

        }

        binding.tvRevise.setOnClickListener {
            // In progress mode this button opens a new instance in revision mode and closes the
            // current one; the observer shows it only for status 0 or 2.
            if (mType == "1"){
                val bundle = Bundle()
                bundle.putString("order_type_key","2")
                startActivity(TeamManagerApplyActivity::class.java,bundle)
                finish()
            }else{
                applyTeam()
            }
        }
    }

    private fun getHtmlData(bodyHTML: String): String {
        // Wraps the fragment in a full page whose viewport and CSS keep images within the screen
        // width.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}" + "p{-webkit-margin-before:5px;-webkit-margin-after:5px;}" + "</style></head><body>"
        return head + bodyHTML + "</body></html>"
    }

    override fun initParam() {
        super.initParam()
        if (intent!=null){
            // The non-null assertion throws if the extra is absent, so every launch must supply
            // it.
            mType = intent.getStringExtra("order_type_key")!!
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(this,viewModel.applyModel, {
            // Status 0 or 2 reveals the revise button in any mode.
            if (it.status == 0 || it.status == 2){
                binding.tvRevise.visibility = View.VISIBLE
            }
            // Progress mode fills read-only text views, with gender and team answers shown as text
            // rather than radio buttons.
            if (mType == "1"){
                setViewStatus()
                mSex = it.gender
                binding.etName.setText(it.userName)
                binding.etTrade.setText(it.industry)
                binding.etYear.setText("${it.workingTime}")
                binding.tvSex.text = it.genderValue

                binding.tvPhone.text = settingPhone(it.telephone)
                binding.tvStatus.text = it.statusValue
                binding.tvContent.text = it.advantage
                if (it.isTeam == 1){
                    binding.tvOperate.text = "是"
                }else{
                    binding.tvOperate.text = "否"
                }

                // Status 2 or 3 colours the status red and shows the audit remark row; any other
                // status hides that row and its divider.
                when(it.status){
                    2,3->{
                        binding.tvStatus.setTextColor(Color.parseColor("#FF0000"))
                        binding.line.visibility = View.VISIBLE
                        binding.llRefuse.visibility = View.VISIBLE

                        binding.tvRefuse.text = it.auditRemark
                    }
                    else ->{
                        binding.line.visibility = View.GONE
                        binding.llRefuse.visibility = View.GONE
                    }
                }
            }else{
                // Edit modes prefill the editable fields; gender 1 checks male and any other value
                // checks female, and isTeam 1 checks yes, otherwise no.
                mSex = it.gender
                binding.etName.setText(it.userName)
                binding.etTrade.setText(it.industry)
                binding.etYear.setText("${it.workingTime}")

                binding.tvPhone.text = settingPhone(it.telephone)
                binding.tvStatus.text = it.statusValue
                binding.etContent.setText(it.advantage)
                if (it.gender == 1){
                    binding.rbSexM.isChecked = true
                }else{
                    binding.rbSexF.isChecked = true
                }
                if (it.isTeam == 1){
                    binding.rbOperateY.isChecked = true
                }else{
                    binding.rbOperateN.isChecked = true
                }
            }
        })

        observer(this,viewModel.teamModel,{
            // A null base URL is passed, so the team text is shown as a standalone document.
            binding.webView.loadDataWithBaseURL(null,getHtmlData(it.teamText),"text/html;charset=utf-8", "utf-8",null)
        })

        // Whenever RefuseModel emits, the screen restarts in progress mode, whatever the emitted
        // value.
        observer(this,viewModel.RefuseModel,{
            val bundle = Bundle()
            bundle.putString("order_type_key","1")
            startActivity(TeamManagerApplyActivity::class.java,bundle)
            finish()
        })
    }
    /**
     * 电话号码隐藏中间4位
     */
     private fun settingPhone(phone: String?): String? {
        // Null or empty input is returned unchanged.
        if (phone.isNullOrEmpty()) {
            return phone
        }
        // Three digits, four hidden digits, then four kept digits; "12345678901" becomes
        // "123****8901".
        val phoneRegex = "(\\d{3})\\d{4}(\\d{4})"
        return phone.replace(phoneRegex.toRegex(), "\$1****\$2")
    }

    /**
     * 设置查看页面状态
     */
    private fun setViewStatus(){
        // Switches every edit-only control and required-field marker off and shows the text
        // versions used for viewing.
        binding.radioGroupOne.visibility = View.GONE
        binding.radioGroupTwo.visibility = View.GONE
        binding.llExplain.visibility = View.GONE
        binding.rlBottom.visibility = View.GONE
        binding.red1.visibility = View.GONE
        binding.red2.visibility = View.GONE
        binding.red3.visibility = View.GONE
        binding.red4.visibility = View.GONE
        binding.red5.visibility = View.GONE
        binding.llStatus.visibility = View.VISIBLE
        binding.tvContent.visibility = View.VISIBLE
        binding.tvSex.visibility = View.VISIBLE
        binding.tvOperate.visibility = View.VISIBLE

        binding.tvApply.text = "返回"

        // Only these three fields are disabled.
        binding.etName.isEnabled = false
        binding.etTrade.isEnabled = false
        binding.etYear.isEnabled = false
    }

    /**
     * 申请操盘手
     */
    private fun applyTeam(){
        // Checks run in screen order, and the first failure shows a toast and stops without
        // sending anything.
        val etUserName = binding.etName.text.toString().trim()
        if (etUserName.isEmpty()) {
            showToast("请输入名字")
            return
        }
        if (binding.radioGroupOne.checkedRadioButtonId == -1) {
            showToast("请先选择性别")
            return
        }
        val etTrade = binding.etTrade.text.toString().trim()
        if (etTrade.isEmpty()) {
            showToast("请输入行业")
            return
        }
        val etYears = binding.etYear.text.toString().trim()
        if (etYears.isEmpty()) {
            showToast("请输入年份")
            return
        }
        // The limit is inclusive: "100" passes and "101" is rejected.
        if (etYears.toInt() > 100){
            showToast("年份不能大于100")
            return
        }
        if (binding.radioGroupTwo.checkedRadioButtonId == -1) {
            showToast("请先选择是否有核心操盘团队")
            return
        }

        val bodyMap = BaseRequestBody().anyMap
        // The group checks above make sure a button is checked, which the non-null assertions on
        // mSex and mOperate below rely on.
        if (binding.rbSexM.isChecked){
            mSex = 1
        }
        if (binding.rbSexF.isChecked){
            mSex = 2
        }
        if (binding.rbOperateY.isChecked){
            mOperate = 1
        }
        if (binding.rbOperateN.isChecked){
            mOperate = 2
        }

        bodyMap["UserName"] = etUserName
        bodyMap["Gender"] = mSex!!
        bodyMap["Industry"] = etTrade
        bodyMap["WorkingTime"] = etYears
        bodyMap["IsTeam"] = mOperate!!
        bodyMap["Advantage"] = binding.etContent.text.toString().trim()
        // mType is passed along with the body, so the view model receives the current mode
        // together with the form.
        viewModel.applyAffiliate(bodyMap,mType)
    }

    /**
     * 初始化本地用户信息
     */
    private fun initLocalUserInfo() {
        // Reads the cached login user stored in MMKV under "login_user"; if none is stored, most
        // header fields stay blank.
        val userInfo = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        // Falls back to the user name when the nickname is null or empty.
        val nickName: String? = if (userInfo?.nickName.isNullOrEmpty()) userInfo?.userName else userInfo?.nickName
        binding.tvUserNickName.text = nickName
        if (userInfo?.telephone.isNullOrEmpty()) {
            binding.tvUserAccountPhone.visibility = View.GONE
        } else {
            binding.tvUserAccountPhone.visibility = View.VISIBLE
            binding.tvUserAccountPhone.text = userInfo?.telephone
            // The apply form's phone shows the full number here, until application data arrives
            // and replaces it with the masked form.
            binding.tvPhone.text = userInfo?.telephone
        }
        binding.tvRegisterTime.text = userInfo?.registerDateTime ?: ""
        if (!userInfo?.photoPath.isNullOrEmpty()) {
            val imgPath = userInfo?.photoPath
            // Paths not starting with "http" are treated as relative and go through
            // getCompressImgPath; full URLs load unchanged.
            val url = if (!imgPath!!.startsWith("http")) ImgPathSplitUtils.getCompressImgPath(
                imgPath
            ) else imgPath
            Glide.with(this)
                .load(url)
                .into(binding.ivUserHeaderImg)
        }

        // Only a new application ("0") prefills name and gender; the assertion throws if no user
        // is cached, and the stored gender is compared as the string "1", unlike the Int from
        // server data.
        if (mType == "0"){
            binding.etName.setText(nickName)

            if (userInfo!!.gender == "1"){
                binding.rbSexM.isChecked = true
            }else{
                binding.rbSexF.isChecked = true
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_team_manager_apply
    }

    override fun initVariableId(): Int {
        return 72
    }

}
