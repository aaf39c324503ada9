/*
 * View model for the red packet host screen; it adds nothing to MyBaseViewModel.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class RedPacketMainViewModel(
        application: Application,
        repository: MyRepository?) : MyBaseViewModel(application, repository) {

}
