/*
 * Package for the VIP rights list screen's view model, which adds nothing beyond its base class.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class VipRightsListFragmentViewModel(mApplication: Application, mRepository: MyRepository) : MyFragmentBaseViewModel(mApplication, mRepository) {

}
