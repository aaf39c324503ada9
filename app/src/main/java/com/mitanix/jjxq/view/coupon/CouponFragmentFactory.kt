/*
 * Maps a tab position to a new coupon fragment through a lazily created singleton guarded by
 * synchronized initialization. Position 1 gives MyCouponFragment, and any other value, including a
 * negative one, gives ReceiveCouponCenterFragment.
 */
package com.mitanix.jjxq.view.coupon

import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode

class CouponFragmentFactory private constructor() {
    private object Instance {
        val instance: CouponFragmentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CouponFragmentFactory()
        }
    }

    companion object {
        fun getFactory(): CouponFragmentFactory {
            return Instance.instance
        }
    }

    /**
     * Every call builds a fresh fragment, since nothing in this class caches the instances it
     * returns.
     */
    fun create(position: Int): Fragment {
        when (position) {
            0 -> {
                return ReceiveCouponCenterFragment.newInstance()
            }
            1 -> {
                return MyCouponFragment.newInstance()
            }
            else -> {
                return ReceiveCouponCenterFragment.newInstance()
            }
        }
    }
}
