/*
 * Holds one lazily built, shared factory that maps a tab id to its home fragment.
 */
package com.mitanix.jjxq.view.home

import androidx.fragment.app.Fragment

class HomeFragmentFactory private constructor() {
    private object Instance {
        val instance: HomeFragmentFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HomeFragmentFactory() }
    }
    companion object {
        val factory: HomeFragmentFactory
            get() = Instance.instance
    }

    /**
     * Only "recommend_class" yields RecommendFragment; any other id yields OtherFragment.
     */
    fun create(id: String): Fragment = if(id == "recommend_class") RecommendFragment.newInstance(id) else OtherFragment.newInstance(id)
}
