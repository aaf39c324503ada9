package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

/**
 * 我的红包
 */

class RedPacketFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository)
