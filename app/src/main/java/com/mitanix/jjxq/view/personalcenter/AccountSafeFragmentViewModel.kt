/*
 * Adds nothing to MyFragmentBaseViewModel; it only forwards the application and repository to its
 * constructor.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class AccountSafeFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {





}
