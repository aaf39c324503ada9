/*
 * Holds one customer's profile as returned by the user-info endpoint, with Gson mapping JSON keys
 * through the SerializedName names, and lets Android pass the profile between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a pair. Each handles the same
 * eighteen fields in constructor order, so the two must always change together.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息接口返回数据
 */
data class UserBean(
        var ID: Int = 0,//客户ID
        @SerializedName("ParentCustomerID") var parentCustomerID: Int = 0,//上级用户ID
        @SerializedName("UserName") var userName: String? = "",//用户名
        @SerializedName("NickName") var nickName: String? = "",//客户昵称
        @SerializedName("Status") var status: Int = 0,//客户状态
        @SerializedName("UpdateDateTime") var updateDateTime: String? = "",//客户的修改时间
        @SerializedName("RegisterDateTime") var registerDateTime: String? = "",//注册时间
        @SerializedName("Gender") var gender: String? = "",//性别
        @SerializedName("PhotoPath") var photoPath: String? = "",//客户头像图片路径
        @SerializedName("Birthday") var birthday: String? = "",//客户的生日
        @SerializedName("CustomerType") var customerType: Int = 0,//客户类型
        @SerializedName("InvitationCode") var invitationCode: String? = "",//邀请码
        @SerializedName("Telephone") var telephone: String? = "",//客户电话
        @SerializedName("VipType") var vipType: Int = 0,//会员类型
        @SerializedName("VipStartDateTime") var vipStartDateTime: String? = "",//会员开始时间
        @SerializedName("VipEndDateTime") var vipEndDateTime: String? = "",//会员到期时间
        @SerializedName("IsNewUser") @get:JvmName("getIsNewUser") @set:JvmName("setIsNewUser") var isNewUser: Int = 0,//是否是新的会员
        @SerializedName("TelephoneOrigin") var telephoneOrigin: String = ""//原始手机号
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor or other special object that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    override fun describeContents() = 0

    /**
     * Writes ints and strings in constructor-parameter order with no tags or keys. A Parcel is
     * read back strictly by position, so adding, removing or reordering a line here without the
     * matching read in createFromParcel shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ID)
        out.writeInt(parentCustomerID)
        // Nullable strings may be written as null; writeString records the null, and readString
        // later returns it.
        out.writeString(userName)
        out.writeString(nickName)
        out.writeInt(status)
        out.writeString(updateDateTime)
        out.writeString(registerDateTime)
        out.writeString(gender)
        out.writeString(photoPath)
        out.writeString(birthday)
        out.writeInt(customerType)
        out.writeString(invitationCode)
        out.writeString(telephone)
        out.writeInt(vipType)
        out.writeString(vipStartDateTime)
        out.writeString(vipEndDateTime)
        out.writeInt(isNewUser)
        out.writeString(telephoneOrigin)
    }

    /**
     * Must be named CREATOR so the Parcelable framework finds it as the static CREATOR field it
     * uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserBean> {
        /**
         * Reads values by position in the exact order writeToParcel wrote them. Only
         * telephoneOrigin is non-null, so a null read for it becomes an empty string, while the
         * other strings keep null.
         */
        override fun createFromParcel(parcel: Parcel) = UserBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString() ?: "")

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserBean>(size)
    }
}
