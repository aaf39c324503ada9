@file:JvmName("UserBeanKt")

package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.response.CustomerInfoResponse

/**
 * True if any of the fourteen compared fields differ. ID, UpdateDateTime, RegisterDateTime and
 * TelephoneOrigin are not compared, so a change only to those returns false.
 */
fun UserBean.isDifferent(data: CustomerInfoResponse): Boolean =
        !(this.ParentCustomerID == data.parentCustomerID.toInt() &&
                this.UserName == data.userName &&
                this.NickName == data.nickName &&
                this.Status == data.status &&
                this.Gender == data.gender &&
                this.PhotoPath == data.photoPath &&
                this.Birthday == data.birthday &&
                this.CustomerType == data.customerType &&
                this.InvitationCode == data.invitationCode &&
                this.Telephone == data.telephone &&
                this.VipType == data.vipType &&
                this.VipStartDateTime == data.vipStartDateTime &&
                this.VipEndDateTime == data.vipEndDateTime &&
                this.IsNewUser == data.isNewUser)


/**
 * Overwrites exactly the fields isDifferent compares, in place on the receiver, and returns the
 * receiver itself rather than a new instance.
 */
fun UserBean.copyData(data: CustomerInfoResponse): UserBean {
    this.apply {
        ParentCustomerID = data.parentCustomerID.toInt()
        UserName = data.userName
        NickName = data.nickName
        Status = data.status
        Gender = data.gender
        PhotoPath = data.photoPath
        Birthday = data.birthday
        CustomerType = data.customerType
        InvitationCode = data.invitationCode
        Telephone = data.telephone
        VipType = data.vipType
        VipStartDateTime = data.vipStartDateTime
        VipEndDateTime = data.vipEndDateTime
        IsNewUser = data.isNewUser
    }
    return this
}
