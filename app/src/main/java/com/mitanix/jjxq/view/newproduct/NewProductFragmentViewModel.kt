/*
 * Loads the hot search keyword for the new-product screen and switches its tabs by showing one
 * child search fragment at a time. Each tab's fragment is tagged by position, reused when found
 * and created through SearchFragmentFactory otherwise. Every switch hides all other visible
 * fragments in the given manager and commits at once, so the next lookup by tag sees the added
 * fragment.
 */
package com.mitanix.jjxq.view.newproduct

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.mitanix.jjxq.view.search.SearchFragmentFactory

import me.goldze.mvvmhabit.utils.RxUtils

class NewProductFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
    val hotKeyWord = MutableLiveData<String>()

    fun getHotSearch() {
        // Posts the first hot word's keyWords, or a fixed fallback word when the list is empty;
        // errors post nothing.
        model.getSearchHotWords("").compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
            if (it.data.isNotEmpty()) {
                hotKeyWord.postValue(it.data.get(0).keyWords)
            } else {
                hotKeyWord.postValue("白酒")
            }
        }, {
            handleNetworkResponse(it)
        }, {
        })
    }

    /**
     * Position 2 gives "search_2"; the same tag is used to add and later find a tab's fragment.
     */
    private fun getFragmentTagByIndex(position: Int): String {
        return "search_$position"
    }

    private fun findTargetFragment(fragmentManager: FragmentManager, position: Int): Fragment? {
        return fragmentManager.findFragmentByTag(getFragmentTagByIndex(position))
    }

    private val searchFragmentFactory by lazy {
        SearchFragmentFactory.getFactory()
    }

    fun showFragment(
        context: Context,
        searchContent: String,
        indicatorList: MutableList<String>,
        position: Int,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        val targertFragment = findTargetFragment(fragmentManager, position)
        // A found fragment is reused with its state; searchContent and the tab title only matter
        // when the fragment is created here.
        var targetFragment = targertFragment ?: searchFragmentFactory.create(
            searchContent,
            indicatorList[position],
            context
        )
        fragmentManager.beginTransaction().apply {
            // Every other visible fragment in this manager is hidden, not only tab fragments, so
            // exactly the target remains visible in the container.
            fragmentManager.fragments
                .forEach {
                    if (it != targetFragment && !it.isHidden) {
                        hide(it)
                    }
                }
            // Adding only once keeps a single fragment per tag; later switches just show it.
            if (!targetFragment.isAdded) {
                add(containerId, targetFragment, getFragmentTagByIndex(position))
            }
            show(targetFragment)
            // Committing immediately makes the fragment findable by tag on the next call, and
            // allowing state loss lets the switch run even after state has been saved.
            commitNowAllowingStateLoss()
        }
    }
}
