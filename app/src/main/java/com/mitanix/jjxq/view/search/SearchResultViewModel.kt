/*
 * Switches the visible child fragment of a container to the one for a tab position, creating it
 * through SearchFragmentFactory only when no fragment with its tag exists yet. Fragments are
 * tagged "search_<position>", for example "search_2". A later call with the same fragment manager
 * therefore finds and reuses that instance instead of building a new one.
 */
package com.mitanix.jjxq.view.search

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class SearchResultViewModel(application: Application, repository: MyRepository) : MyFragmentBaseViewModel(application, repository) {
    private val searchFragmentFactory: SearchFragmentFactory by lazy { SearchFragmentFactory.getFactory() }
    private fun getFragmentTagByIndex(position: Int): String {
        return "search_$position"
    }

    private fun findTargetFragment(fragmentManager: FragmentManager, position: Int): Fragment? {
        return fragmentManager.findFragmentByTag(getFragmentTagByIndex(position))
    }

    fun showFragment(context: Context, searchContent: String, indicatorList: List<String>,
                     position: Int, fragmentManager: FragmentManager, containerId: Int) {
        //创建查找目标Fragment是否存在
        var targetFragment = findTargetFragment(fragmentManager, position)
        if (targetFragment == null) {
            targetFragment = searchFragmentFactory.create(searchContent, indicatorList[position], context)
        }
        //创建事务
        val transaction = fragmentManager.beginTransaction()
        //隐藏所有展示的Fragment
        val fragments = fragmentManager.fragments
        // Hides every other visible fragment in this manager, not only the ones added here.
        for (f in fragments) {
            if (f != targetFragment && !f.isHidden) {
                transaction.hide(f)
            }
        }
        //添加或展示目标Fragment
        if (!targetFragment.isAdded) {
            transaction.add(containerId, targetFragment, getFragmentTagByIndex(position))
        }
        transaction.show(targetFragment)
        // Runs the transaction at once, so the tag lookup on the next call already sees the added
        // fragment. It also does not throw when state has already been saved.
        transaction.commitNowAllowingStateLoss()
    }
}
