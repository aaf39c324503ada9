/*
 * This is an empty view model for the culture screen, passing both arguments to MyBaseViewModel.
 */
package com.mitanix.jjxq.view.other

import android.app.Application
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class JiangjiuCultureVM(application: Application,repo:MyRepository):MyBaseViewModel(application,repo) {
}
