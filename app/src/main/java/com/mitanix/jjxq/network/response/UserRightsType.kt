/*
 * Bundles thirteen membership rights, each held as a UserRightsTypeValue, into one immutable data
 * class. The trailing comments give the Chinese name of each right.
 */
package com.mitanix.jjxq.network.response

/**
 * No property has a SerializedName annotation, so any name-based mapping uses the property names
 * exactly as written. Renaming a property changes the key it maps to.
 */
data class UserRightsType(
    val UserRights_ZhuanShuHongBao: UserRightsTypeValue,//专属红包
    val UserRights_YouXianPeiSong: UserRightsTypeValue,//优先配送
    val UserRights_KaiKaSongJiu: UserRightsTypeValue,//开卡送酒
    val UserRights_ZhuanShuTeJia: UserRightsTypeValue,//专属特价
    val UserRights_ShuangBeiJiFen: UserRightsTypeValue,//双倍积分
    val UserRights_RenBaoChengBao: UserRightsTypeValue,//人保承保
    val UserRights_JiFenDuiHuan: UserRightsTypeValue,//积分兑换
    val UserRights_ChaoJiFanLi: UserRightsTypeValue,//超级返利
    val UserRights_JieQingHaoLi: UserRightsTypeValue,//节庆豪礼
    val UserRights_HuiYuanRi: UserRightsTypeValue,//会员日
    val UserRights_ZhuanShuKeFu: UserRightsTypeValue,//专属客服
    val UserRights_JiSuTuiKuan: UserRightsTypeValue,//极速退款
    val UserRights_LianMIngHuiYuan: UserRightsTypeValue//联名会员
)
