/*
 * Keeps a stored UserBean in step with a freshly fetched CustomerInfoResponse. isDifferent tells
 * whether the profile changed, and copyData writes the new values into the same object. Through
 * the JvmName, Java sees both as static methods of UserBeanKt that take the UserBean as the first
 * argument.
 */
@file:JvmName("UserBeanKt")

package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.response.CustomerInfoResponse

/**
 * Returns true if any of the fourteen compared fields differs. ID, updateDateTime,
 * registerDateTime and telephoneOrigin are not compared, so a change only there gives false.
 * parentCustomerID is converted with toInt() before comparing.
 */
fun UserBean.isDifferent(data: CustomerInfoResponse): Boolean =
        !(this.parentCustomerID == data.parentCustomerID.toInt() &&
                this.userName == data.userName &&
                this.nickName == data.nickName &&
                this.status == data.status &&
                this.gender == data.gender &&
                this.photoPath == data.photoPath &&
                this.birthday == data.birthday &&
                this.customerType == data.customerType &&
                this.invitationCode == data.invitationCode &&
                this.telephone == data.telephone &&
                this.vipType == data.vipType &&
                this.vipStartDateTime == data.vipStartDateTime &&
                this.vipEndDateTime == data.vipEndDateTime &&
                this.isNewUser == data.isNewUser)


/**
 * Mutates the receiver in place and returns it, so every holder of that reference sees the new
 * values. It assigns the same fourteen fields that isDifferent checks, so right afterwards
 * isDifferent with the same data gives false. The four uncompared fields keep their old values.
 */
fun UserBean.copyData(data: CustomerInfoResponse): UserBean {
    this.apply {
        parentCustomerID = data.parentCustomerID.toInt()
        userName = data.userName
        nickName = data.nickName
        status = data.status
        gender = data.gender
        photoPath = data.photoPath
        birthday = data.birthday
        customerType = data.customerType
        invitationCode = data.invitationCode
        telephone = data.telephone
        vipType = data.vipType
        vipStartDateTime = data.vipStartDateTime
        vipEndDateTime = data.vipEndDateTime
        isNewUser = data.isNewUser
    }
    return this
}
