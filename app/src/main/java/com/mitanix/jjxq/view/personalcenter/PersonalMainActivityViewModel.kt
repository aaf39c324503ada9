/*
 * Plain view model for PersonalMainActivity, adding nothing to MyBaseViewModel beyond its
 * constructor.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class PersonalMainActivityViewModel(
  application: Application,
  repository: MyRepository
) : MyBaseViewModel(application, repository)
