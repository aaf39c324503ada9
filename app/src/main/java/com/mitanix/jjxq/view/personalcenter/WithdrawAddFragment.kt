/*
 * Lets the user apply for a withdrawal. It loads the customer's cash balance, and only when the
 * usable amount is at least 100 does it fetch bank cards and show the card section. The cards fill
 * a spinner, and the chosen card is posted to chosenBankcardLiveData. That value fills the card
 * detail fields and supplies the card id when saving. Saving checks the amount and the chosen card
 * before sending a request map through saveApplyWithdraw. With no cards, a prompt opens
 * PersonalMainActivity to add one, and cancel closes the host activity.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentWithdrawAddBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.network.response.CustomerCashResponse
import com.mitanix.jjxq.utils.ext.observer

class WithdrawAddFragment : MyBaseFragment<FragmentWithdrawAddBinding, WithdrawAddFragmentFragmentViewModel>() {

    /**
     * Set only when a loaded balance is at least 100, so it stays 0.0 until such a balance has
     * been seen and onResume does nothing before that.
     */
    private var usableAmount = 0.00
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_withdraw_add
    }

    override fun initData() {
        super.initData()

        setData()
        initClickListener()
    }

    private fun setData() {
        viewModel.getCustomerCash()
    }

    override fun initVariableId(): Int = 81

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this, viewModel.customerCashModel, ::onGetCustomerCash)

        observer(this, viewModel.cardList, ::onGetCardList)

        observer(this, viewModel.chosenBankcardLiveData, ::onChosenBankcard)
    }

    override fun onResume() {
        super.onResume()
        // Fetches the cards again on each return to this screen, for example after adding a card
        // from the screen opened below; onGetCardList then picks which section to show.
        if (usableAmount >= 100) {
            viewModel.getCustomerBankCardList()
            binding.tvAddCardWhenUserHaveNoCard.visibility = View.GONE
            binding.clCardInfo.visibility = View.VISIBLE
        }
    }

    fun onChosenBankcard(data: BankcardListResponse) {
        binding.tvUserNameValue.setText(data.user_name)
        binding.tvCardNum.setText(data.card_number_text)
        binding.tvBankName.setText(data.bank_name)
        binding.tvBranchBankName.setText(data.branch_bank_name)
    }

    fun onGetCardList(data: ArrayList<BankcardListResponse>) {
        if (data.isNotEmpty()) {
            // Labels such as "name-bank-number" are built in the same order as data, so a spinner
            // position maps straight back to data[position].
            val list = mutableListOf<String>()
            data.forEach {
                list.add(it.user_name + "-" + it.bank_name + "-" + it.card_number_text)
            }

            binding.spChooseBankcard.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list)
            binding.spChooseBankcard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // postValue delivers the card later on the main thread, and the
                    // chosenBankcardLiveData observer then fills the detail fields.
                    viewModel.chosenBankcardLiveData.postValue(data[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        } else {
            binding.clCardInfo.visibility = View.GONE
            binding.tvAddCardWhenUserHaveNoCard.visibility = View.VISIBLE
            binding.tvAddCardWhenUserHaveNoCard.setOnClickListener {
                PersonalMainActivity.newInstance(requireContext(), "add_update_bankcard")
            }

        }


    }

    fun onGetCustomerCash(data: CustomerCashResponse) {

        val cny = getString(R.string.text_cny_symbol)
        // The balance is shown as received, after the currency symbol from resources.
        binding.tvUsableAmountValue.text = "$cny${data.usableAmount}"

        //余额大于100,可以申请提现,要显示卡片信息
        if (data.usableAmount.toDouble() >= 100) {
            viewModel.getCustomerBankCardList()
            usableAmount = data.usableAmount.toDouble()
            binding.clCardInfo.visibility = View.VISIBLE
        } else {
            binding.clCardInfo.visibility = View.GONE
        }
    }

    private fun initClickListener() {
        binding.btSave.setOnClickListener {
            checkParamsAndAdd()
        }

        binding.btCancel.setOnClickListener {
            activity?.finish()
        }
    }

    private fun checkParamsAndAdd() {
        val applyAmount = binding.etApplyAmount.text.toString().trim()
        val remark = binding.etRemark.text.toString().trim()
        // -1 marks "no card chosen yet" and is rejected by the check below.
        val bankCardId = viewModel.chosenBankcardLiveData.value?.id ?: -1

        if (applyAmount.isEmpty()) {
            showToast("请输入申请提现金额")
            return
        }


        //提现金额大于100

        if ((applyAmount.toFloatOrNull() ?: 0f) < 100) {
            showToast("抱歉,可用余额大于100方可提现")
            return
        }

        if (bankCardId < 0) {
            showToast("请输选择提现的卡片")
            return
        }

        // The amount is sent as the trimmed text the user typed, the currency is always "CNY", and
        // the remark may be an empty string.
        val request = BaseRequestBody().anyMap
        request["amount"] = applyAmount
        request["bank_card_id"] = bankCardId
        request["currency_type"] = "CNY"
        request["remark"] = remark
        viewModel.saveApplyWithdraw(request)
    }
}
