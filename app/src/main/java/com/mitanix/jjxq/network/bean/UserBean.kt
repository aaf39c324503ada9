package com.mitanix.jjxq.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息接口返回数据
 */
data class UserBean(
        var ID: Int = 0,//客户ID
        var ParentCustomerID: Int = 0,//上级用户ID
        var UserName: String? = "",//用户名
        var NickName: String? = "",//客户昵称
        var Status: Int = 0,//客户状态
        var UpdateDateTime: String? = "",//客户的修改时间
        var RegisterDateTime: String? = "",//注册时间
        var Gender: String? = "",//性别
        var PhotoPath: String? = "",//客户头像图片路径
        var Birthday: String? = "",//客户的生日
        var CustomerType: Int = 0,//客户类型
        var InvitationCode: String? = "",//邀请码
        var Telephone: String? = "",//客户电话
        var VipType: Int = 0,//会员类型
        var VipStartDateTime: String? = "",//会员开始时间
        var VipEndDateTime: String? = "",//会员到期时间
        var IsNewUser: Int = 0,//是否是新的会员
        var TelephoneOrigin: String = ""//原始手机号
) : Parcelable {

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Field order here is the parcel format. createFromParcel reads back in exactly this sequence,
     * so any added, removed or reordered field must change in both places, or values end up in the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ID)
        out.writeInt(ParentCustomerID)
        out.writeString(UserName)
        out.writeString(NickName)
        out.writeInt(Status)
        out.writeString(UpdateDateTime)
        out.writeString(RegisterDateTime)
        out.writeString(Gender)
        out.writeString(PhotoPath)
        out.writeString(Birthday)
        out.writeInt(CustomerType)
        out.writeString(InvitationCode)
        out.writeString(Telephone)
        out.writeInt(VipType)
        out.writeString(VipStartDateTime)
        out.writeString(VipEndDateTime)
        out.writeInt(IsNewUser)
        out.writeString(TelephoneOrigin)
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        /**
         * Arguments are positional and follow the write order in writeToParcel: two ints, two
         * strings, an int, five strings, an int, and so on.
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
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<UserBean>(size)
    }
}
