/*
 * A view model for the withdrawal list screen that adds nothing to its base class.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class WithdrawListFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
}
