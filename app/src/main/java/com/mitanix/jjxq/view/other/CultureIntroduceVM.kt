/*
 * Adds nothing to MyFragmentBaseViewModel; it only passes the application and repository up to it.
 */
package com.mitanix.jjxq.view.other

import android.app.Application

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class CultureIntroduceVM(application: Application, repository: MyRepository) : MyFragmentBaseViewModel(application, repository)
