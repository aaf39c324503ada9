/*
 * Switches the fragment shown in a container by position. Fragments carry the tag coupon_ followed
 * by the position, and each one is reused or created through CouponFragmentFactory.
 */
package com.mitanix.jjxq.view.coupon

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository

class CouponViewModel(application: Application,repository: MyRepository) : MyBaseViewModel(application,repository) {

    private val couponFragmentFactory by lazy { CouponFragmentFactory.getFactory() }

    private fun getFragmentTagByIndex(position: Int): String{
        return "coupon_$position"
    }

    private fun findTargetFragment(fragmentManager: FragmentManager, position: Int): Fragment? {
        val tag = getFragmentTagByIndex(position)
        return fragmentManager.findFragmentByTag(tag)
    }

    fun showFragment(position: Int,fragmentManager: FragmentManager,containerId: Int) {
        // Looking up the tag first means a fragment the FragmentManager already holds, for example
        // after recreation, is reused rather than added twice.
        val targetFragment = findTargetFragment(fragmentManager, position) ?: couponFragmentFactory.create(position)
        val ft = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach {
            if (it != targetFragment && !it.isHidden) {
                ft.hide(it)
            }
        }
        if (!targetFragment.isAdded) {
            ft.add(containerId, targetFragment, getFragmentTagByIndex(position))

        }
        ft.show(targetFragment)
        // Committing now makes the added fragment findable by tag on the next call. Allowing state
        // loss means the commit does not throw after state has been saved.
        ft.commitNowAllowingStateLoss()
    }
}
