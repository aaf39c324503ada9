/*
 * Adds no members to MyBaseViewModel; the refund progress screen gets its data from the launching
 * intent.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class RefundProgressDetailVM(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

}
