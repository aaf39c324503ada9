/*
 * Passes the application and repository to the base view model and adds nothing of its own.
 */
package com.mitanix.jjxq.view.other

import android.app.Application

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class FlashDealsViewModel(
    application: Application, repository: MyRepository
) : MyBaseViewModel(application, repository){
}
