/*
 * Adds nothing to MyBaseViewModel; it only passes the application and repository up to it.
 */
package com.mitanix.jjxq.view.other

import android.app.Application

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class ArticlePageViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository)
