/*
 * Declares a view model with no members of its own, so everything comes from MyBaseViewModel.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class VipCenterListViewModel(application: Application, repository: MyRepository):MyBaseViewModel(application,repository){

}
