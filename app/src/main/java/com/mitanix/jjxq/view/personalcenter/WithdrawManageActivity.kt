/*
 * Lets a user request a cash withdrawal to one of their bank cards. Each onResume refetches the
 * usable balance and card list through WithdrawManageViewModel, and the observers store the
 * balance, rebuild the card lists and preselect the default card. Typing an amount shows the card
 * panel only when it fits the balance, and a picker can change the card. Submitting checks the
 * amount and card, then hands a request map to the view model.
 */
package com.mitanix.jjxq.view.personalcenter

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityWithdrawManageBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer

class WithdrawManageActivity : MyBaseActivity<ActivityWithdrawManageBinding, WithdrawManageViewModel>() {


    /**
     * Latest usable balance from the cash response; it stays 0.0 until that arrives, so the amount
     * watcher keeps the card panel hidden until then.
     */
    private var mUsableAmount=0.0
    private var seleteCard:BankcardListResponse? = null
    /**
     * cardList and contentList are refilled together by the card-list observer, so a picker
     * position is also a cardList index.
     */
    private val cardList=ArrayList<BankcardListResponse>()
    private val contentList=ArrayList<String>()//提现选择银行卡

    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            checkParamsAndAdd()
        }
        //添加银行卡
        binding.tvAddCard.setOnClickListener {
            PersonalMainActivity.newInstance(this,"add_update_bankcard",null)
        }
        binding.tvSelectBank.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // options1 is the position in contentList; the size check skips the pick when no card
            // is loaded, since setBankData indexes cardList directly.
            val pvOptions = OptionsPickerBuilder(mContext,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    if(cardList.size>0){
                        setBankData(options1)
                    }
                }).setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18).setOutSideColor(Color.parseColor("#999999"))
                .setTitleText("").build<String>()
            pvOptions.setPicker(contentList)
            pvOptions.show()
        }
        binding.etMoney.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s!=null&&s.toString().isNotEmpty()){
                    // Compares the whole-number amount with the balance: with 500 available,
                    // typing 300 shows the card panel and 600 hides it; a zero balance hides it
                    // for any amount.
                    if(s.toString().toInt()<=mUsableAmount&&mUsableAmount>0){
                        binding.llCard.visibility=View.VISIBLE
                        // This runs on every edit, so the chosen card is shown again each time;
                        // the card marked is_default is applied only when no listed card is
                        // chosen, and the first card only when no default exists and nothing is
                        // selected.
                        if(cardList.size>0){
                            val chosen=seleteCard
                            // Matches by id, not by reference, so a card held from an earlier list
                            // still finds its entry after the observer refills cardList;
                            // indexOfFirst gives -1 when none matches.
                            val selectedIndex=if(chosen==null) -1 else cardList.indexOfFirst { it.id==chosen.id }
                            if(selectedIndex>=0){
                                setBankData(selectedIndex)
                            }else{
                                for (index in cardList.indices) {
                                    if(cardList[index].is_default==1){
                                        setBankData(index)
                                        break
                                    }
                                }
                            }
                            if(seleteCard==null){
                                setBankData(0)
                            }
                        }
                    }else{
                        binding.llCard.visibility=View.GONE
                    }
                }else{
                    binding.llCard.visibility=View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * index must be valid in cardList. Stores the card as the one to submit and fills the picker
     * label, in the same format as the contentList entries, plus the detail fields.
     */
    private fun setBankData(index:Int){
        val response=cardList[index]
        seleteCard=response

        binding.tvSelectBank.text="${response.user_name}-${response.bank_name}-${response.card_number_text}"
        binding.tvName.text=response.user_name
        binding.tvBankName.text=response.bank_name
        binding.tvSubbranchName.text=response.branch_bank_name
        binding.tvBankNumber.text=response.card_number_text
    }

    /**
     * Checks stop at the first failure with a toast, so a request goes out only with a non-empty
     * amount of at least 100, a multiple of 100, and a card selected.
     */
    private fun checkParamsAndAdd(){
        val money=binding.etMoney.text.toString().trim()
        val mark=binding.etRemark.text.toString().trim()

        if(money.isEmpty()){
            showToast("请输入提现金额")
            return
        }
        val moneyValue = money.toFloat()
        if (moneyValue < 100) {
            showToast("抱歉,可用余额大于100方可提现")
            return
        }
        // For 250: it passes the 100 minimum, but 250 % 100 is 50, so it is rejected; 300 passes.
        if(money.toInt()%100!=0){
            showToast("只能提现100的倍数")
            return
        }

        if(seleteCard==null){
            showToast("请先绑定银行卡")
            return
        }

        val requestBody = BaseRequestBody().anyMap
        // The amount goes in as the trimmed text, not as a number.
        requestBody["amount"] = money
        requestBody["bank_card_id"] = seleteCard!!.id
        requestBody["currency_type"] = "CNY"
        requestBody["remark"] = mark
        viewModel.saveApplyWithdraw(this,requestBody)
    }

    /**
     * Refetches on every resume, including on return from the add-card screen opened by tvAddCard,
     * so a newly bound card and a changed balance appear.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCustomerCash()
        viewModel.getCustomerBankCardList()
    }

    override fun initViewObservable(){
        super.initViewObservable()
        viewModel.customerCashModel.observer(this){
            val currency = getString(R.string.text_cny_symbol)
            binding.tvUsableMoney.text = "可提现余额：${currency}${it.usableAmount}"

            mUsableAmount=it.usableAmount.toDouble()

            if(mUsableAmount<=0){
                binding.tvSubmit.setEnabled(false)
                binding.tvSubmit.setTextColor(Color.parseColor("#333333"))
                binding.tvSubmit.setBackgroundResource(R.drawable.shape_eeeeee_25dp_bg)
            }
        }
        // Replaces both lists on each result; an empty result shows only the add-card entry and
        // hides the form sections.
        viewModel.cardList.observer(this){
            cardList.clear()
            contentList.clear()
            if(it.size>0){
                cardList.addAll(it)

                for(i in 0 until cardList.size){
                    val response = cardList[i]
                    contentList.add("${response.user_name}-${response.bank_name}-${response.card_number_text}")
                }
                binding.llBootom.visibility=View.VISIBLE
                binding.llHead.visibility=View.VISIBLE
                binding.tvAddCard.visibility=View.GONE

                // return@forEachIndexed only skips to the next card, so with several marked
                // default the last one becomes seleteCard. Only the field is set; the views fill
                // in when the watcher or picker calls setBankData.
                it.forEachIndexed { index, bankcardListResponse ->
                    if(1==bankcardListResponse.is_default){
                        seleteCard=it[index]
                        return@forEachIndexed
                    }
                }

            }else{
                binding.tvAddCard.visibility=View.VISIBLE
                binding.llBootom.visibility=View.GONE
                binding.llHead.visibility=View.GONE
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_manage
    }

    override fun initVariableId(): Int {
        return 84
    }
}
