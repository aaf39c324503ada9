/*
 * An empty view model used only as the type argument for AboutWeActivity.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class AboutWeViewModel(application: Application, repository: MyRepository?):MyBaseViewModel(application, repository)
