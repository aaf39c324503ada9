/*
 * Shows a form for adding or editing a bank card, with a four-level region picker in a bottom
 * dialog, and checks the form before handing a field map to the view model to save. The id read in
 * initParam decides whether initData asks the view model for an existing card. The cardModel
 * listener then fills both the inputs and the mProvince, mCity, mCounty and mStreet fields. Region
 * picking is a loop: a dialog callback sets selectType and asks for child regions, and the
 * addressList observer sends the answer, by selectType, to the matching selector level.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mitanix.jjxq.R
import com.mitanix.jjxq.address.BottomSelectorDialog
import com.mitanix.jjxq.address.listener.OnAddressSelectedListener
import com.mitanix.jjxq.address.model.City
import com.mitanix.jjxq.address.model.County
import com.mitanix.jjxq.address.model.Province
import com.mitanix.jjxq.address.model.Street
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentUpdateBankCardBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.AddressBeanResponse
import com.mitanix.jjxq.utils.RegexUtils
import com.mitanix.jjxq.utils.ext.observer

class UpdateBankCardFragment :
    MyBaseFragment<FragmentUpdateBankCardBinding, UpdateBankCardFragmentViewModel>(),
    OnAddressSelectedListener {

    /**
     * A null id means a new card: no card is loaded, the default switch does not call the view
     * model, and the save request carries no id.
     */
    private var id: String? = null
    /**
     * Created in initData before the click listeners are set, so every listener can use it.
     */
    private lateinit var mDialog: BottomSelectorDialog
    private var mProvince: Province? = null
    private var mCity: City? = null
    private var mCounty: County? = null
    private var mStreet: Street? = null
    /**
     * These lists are reused for each response: setAddressData clears the list for the current
     * level, refills it and passes it to the dialog selector.
     */
    private val provinceList = mutableListOf<Province>()
    private val cityList = mutableListOf<City>()
    private val countyList = mutableListOf<County>()
    private val streetList = mutableListOf<Street>()

    //地址更新下标 1：省 2：市 3：区/县 4：街道
    private var selectType = 1

    //地址列表
    private val mAddressList = mutableListOf<AddressBeanResponse>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_update_bank_card
    }

    override fun initParam() {
        super.initParam()
        // A missing bundle or key gives null, and calling toString on null gives the text "null".
        // The check below turns that back into a null id, so a bundle that onPause reset also
        // leaves id null.
        val s = arguments?.get("param").toString()
        id = if (s == "null") {
            null
        } else {
            s
        }
    }

    override fun onPause() {
        super.onPause()
        // Only when the screen closes: clears the param so that a later initParam reads no id. The
        // form then opens empty instead of reloading the previous card. A pause that comes back
        // keeps what was typed.
        if (!requireActivity().isFinishing) return
        arguments = bundleOf("param" to null)
        binding.etCardUserName.setText("")
        binding.tvSelectAddress.setText("")
        binding.etCardNum.setText("")
        binding.etAccountBankName.setText("")
        binding.etSonBankName.setText("")
        binding.etTelephoneNumber.setText("")

    }

    override fun initData() {
        super.initData()
        mDialog = BottomSelectorDialog(context)
        initClickListener()
        if (id != null) {
            // The card comes back through viewModel.cardModel, which initViewObservable fills in.
            id?.let { viewModel.getBankCardOne(it) }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The current selectType at arrival decides which level setAddressData fills, so
        // selectType must be set before each region request.
        observer(viewModel.addressList) {
            mAddressList.clear()
            mAddressList.addAll(it)
            setAddressData(it)
        }
        // Rebuilds the region objects from the loaded card, so a save without opening the picker
        // still sends the stored region. provinceID, cityID and areaID go through toLong with no
        // check, so they must be numeric strings or toLong throws.
        viewModel.cardModel.listen {
            val standardGetBankDataResponse = it
            mProvince = Province()
            mProvince!!.name = standardGetBankDataResponse.province
            mProvince!!.id = standardGetBankDataResponse.provinceID.toLong()
            mCity = City()
            mCity!!.name = standardGetBankDataResponse.city
            mCity!!.id = standardGetBankDataResponse.cityID.toLong()
            mCounty = County()
            mCounty!!.name = standardGetBankDataResponse.area
            mCounty!!.id = standardGetBankDataResponse.areaID.toLong()
            // mStreet is set even when townShipID is empty, so a later save still sends the
            // Township keys with a new Street's own values.
            mStreet = Street()
            if (standardGetBankDataResponse.townShipID.isNotEmpty()) {
                mStreet!!.name = standardGetBankDataResponse.townShip
                mStreet!!.id = standardGetBankDataResponse.townShipID.toLong()
            }
            binding.etCardUserName.setText(standardGetBankDataResponse.user_name)
            // The names are joined with no separator. For example, a province "A", city "B",
            // county "C" and street "D" show as "ABCD".
            binding.tvSelectAddress.setText(
                mProvince!!.name.plus(mCity!!.name).plus(mCounty!!.name)
                    .plus(mStreet!!.name)
            )
            binding.etCardNum.setText(standardGetBankDataResponse.card_number)
            binding.etAccountBankName.setText(standardGetBankDataResponse.bank_name)
            binding.etSonBankName.setText(standardGetBankDataResponse.branch_bank_name)
            // Only the string "1" turns the switch on; any other value leaves it off.
            binding.switchDefault.isChecked = standardGetBankDataResponse.is_default == "1"
            binding.etTelephoneNumber.setText(standardGetBankDataResponse.mobile_number)
        }
    }

    private fun initClickListener() {
        binding.tvSelectAddress.setOnClickListener {
            // Each tap restarts at the province level, and "0" is sent as the parent of the top
            // level.
            selectType = 1
            viewModel.getChinaRegionList(selectType, "0")
            mDialog.setOnAddressSelectedListener(this)
            mDialog.show()
        }
        binding.btSave.setOnClickListener {
            checkParamsAndAdd()
        }
        binding.switchDefault.setOnClickListener {
            // Only a loaded card with a non-empty id is updated right away. For a new card, the
            // switch state is sent only at save time as is_default.
            if (id != null) id?.let {
                if (it.isNotEmpty()) {

                    viewModel.setDefaultBankCard(it)
                }
            }
        }

        binding.btCancel.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows
     * per tap.
     */
    private fun checkParamsAndAdd() {
        val userName = binding.etCardUserName.text.toString().trim()
        val address = binding.tvSelectAddress.text.toString().trim()
        val cardNum = binding.etCardNum.text.toString().trim()
        val accountBankName = binding.etAccountBankName.text.toString().trim()
        val sonBankName = binding.etSonBankName.text.toString().trim()
        val telephoneNum = binding.etTelephoneNumber.text.toString().trim()
        if (userName.isEmpty()) {
            showToast("请输入持卡人姓名")
            return
        }

        if (address.isEmpty()) {
            showToast("请选择开户行地址")
            return
        }
        if (cardNum.isEmpty()) {
            showToast("请输入卡号")
            return
        }
        // Only card numbers 16 to 20 characters long pass after trimming.
        if (cardNum.length < 16 || cardNum.length > 20) {
            showToast("请输入真实的银行卡号")
            return
        }
        if (accountBankName.isEmpty()) {
            showToast("请输入开户银行")
            return
        }
        if (sonBankName.isEmpty()) {
            showToast("请输入支行名称")
            return
        }
        if (telephoneNum.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        // RegexUtils.isMobileExact decides which phone formats pass; an empty number was already
        // stopped above.
        if (!RegexUtils.isMobileExact(telephoneNum)) {
            showToast("请输入正确的手机号")
            return
        }
        val requestBody = BaseRequestBody().anyMap
        requestBody["user_name"] = userName
        requestBody["mobile_number"] = telephoneNum
        requestBody["bank_name"] = accountBankName
        requestBody["branch_bank_name"] = sonBankName
        requestBody["card_number"] = cardNum
        // A non-empty address text does not prove a region was picked. This check on the stored
        // objects does, and the street stays optional.
        if (mProvince != null && mCity != null && mCounty != null) {
            requestBody["Province"] = mProvince!!.name
            requestBody["ProvinceID"] = mProvince!!.id
            requestBody["City"] = mCity!!.name
            requestBody["CityID"] = mCity!!.id
            requestBody["Area"] = mCounty!!.name
            requestBody["AreaID"] = mCounty!!.id
            if (mStreet != null) {
                requestBody["Township"] = mStreet!!.name
                requestBody["TownshipID"] = mStreet!!.id
            }
        } else {
            showToast("请选择省市县")
            return
        }
        // Sent as the integer 1 or 0, while the loaded card reports is_default as the string "1".
        requestBody["is_default"] = if (binding.switchDefault.isChecked) {
            1
        } else {
            0
        }
        // An empty id is treated like null, so no empty id key is sent.
        if (!id.isNullOrEmpty()) {
            requestBody["id"] = id as String
        }
        viewModel.saveBankCard(requestBody)
    }

    /**
     * A selectType outside 1 to 4 matches no branch, and the response is then only kept in
     * mAddressList. Each id is parsed with toLong, so a non-numeric id throws.
     */
    private fun setAddressData(it: List<AddressBeanResponse>) {
        when (selectType) {
            1 -> {
                provinceList.clear()
                it.forEach { addressBeanResponse ->
                    val province = Province()
                    province.id = addressBeanResponse.id.toLong()
                    province.name = addressBeanResponse.name
                    provinceList.add(province)
                }
                mDialog.selector.setProvinces(provinceList)
            }
            2 -> {
                cityList.clear()
                it.forEach { addressBeanResponse ->
                    val city = City()
                    city.id = addressBeanResponse.id.toLong()
                    city.name = addressBeanResponse.name
                    cityList.add(city)
                }
                mDialog.selector.setCities(cityList)

            }
            3 -> {
                countyList.clear()
                it.forEach { addressBeanResponse ->
                    val county = County()
                    county.id = addressBeanResponse.id.toLong()
                    county.name = addressBeanResponse.name
                    countyList.add(county)
                }
                mDialog.selector.setCountries(countyList)

            }

            4 -> {
                streetList.clear()
                it.forEach { addressBeanResponse ->
                    val street = Street()
                    street.id = addressBeanResponse.id.toLong()
                    street.name = addressBeanResponse.name
                    streetList.add(street)
                }
                mDialog.selector.setStreets(streetList)
            }
        }
    }

    override fun initVariableId(): Int {
        return 74
    }

    /**
     * Called by the dialog when the pick is final; the street may be null when the county has no
     * streets.
     */
    override fun onAddressSelected(
        province: Province?,
        city: City?,
        county: County?,
        street: Street?
    ) {
        mProvince = province
        mCity = city
        mCounty = county
        // A null street clears the earlier mStreet, so no old street is sent with a new
        // province, city and county.
        mStreet = street
        binding.tvSelectAddress.setText(
            province?.name.plus(city?.name).plus(county?.name)
                .plus(if (street != null) street.name else "")
        )
        // The dialog is dismissed only here, so closing the dialog any other way keeps the earlier
        // region.
        mDialog.dismiss()
    }

    /**
     * Each level callback moves selectType one step deeper and asks for the children of the picked
     * id. For example, picking a province with id 11 requests level 2 with parent "11", and the
     * answer fills the city list.
     */
    override fun onProvinceSelected(province: Province) {
        selectType = 2
        viewModel.getChinaRegionList(selectType, province.id.toString())
    }

    override fun onCitySelected(city: City) {
        selectType = 3
        viewModel.getChinaRegionList(selectType, city.id.toString())
    }

    override fun onCountySelected(county: County) {
        selectType = 4
        viewModel.getChinaRegionList(selectType, county.id.toString())
    }
}
