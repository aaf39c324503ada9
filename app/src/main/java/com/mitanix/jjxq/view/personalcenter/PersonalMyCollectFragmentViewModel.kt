/*
 * View model for the collection tab screen that passes application and repository to its base.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class PersonalMyCollectFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository)
