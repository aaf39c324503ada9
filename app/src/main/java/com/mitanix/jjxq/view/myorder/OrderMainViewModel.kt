/*
 * Adds no state or logic; only passes its arguments to MyBaseViewModel.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class OrderMainViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {
}
