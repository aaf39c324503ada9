/*
 * Search view model that adds nothing to MyBaseViewModel and only forwards the application and
 * repository.
 */
package com.mitanix.jjxq.view.search

import android.app.Application
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class SearchViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {
}
