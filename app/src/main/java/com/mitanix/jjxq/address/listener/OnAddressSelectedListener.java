/*
 * Receives the picker's callbacks. Each of the first three choices is the page's cue to load the
 * next level's list, and the final call carries the whole address.
 */
package com.mitanix.jjxq.address.listener;

import com.mitanix.jjxq.address.model.City;
import com.mitanix.jjxq.address.model.County;
import com.mitanix.jjxq.address.model.Province;
import com.mitanix.jjxq.address.model.Street;

/**
 * 地区选择回调。选中前三级时回调对应方法，页面据此请求下一级列表并交给 AddressSelector；
 * 选完最后一级（或该区县没有街道）时回调 onAddressSelected，此时 street 可能为 null。
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);

    void onProvinceSelected(Province province);

    void onCitySelected(City city);

    void onCountySelected(County county);
}
