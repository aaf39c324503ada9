/*
 * Maps a search tab title to the fragment that lists results for it, passing along the keyword and
 * the matching SearchType number. One factory instance is shared: it is created lazily under
 * synchronization on the first getFactory call, and the private constructor keeps other code from
 * making more.
 */
package com.mitanix.jjxq.view.search

import android.content.Context
import androidx.fragment.app.Fragment
import com.mitanix.jjxq.data.constans.SearchType
import kotlin.LazyThreadSafetyMode

class SearchFragmentFactory private constructor() {
    companion object {
        fun getFactory(): SearchFragmentFactory {
            return Instance.instance
        }
    }

    private object Instance {
        val instance: SearchFragmentFactory by lazy(
                mode = LazyThreadSafetyMode.SYNCHRONIZED,
                initializer = { SearchFragmentFactory() }
        )
    }

    /**
     * 根据选中的标签创建对应的fragment
     */
    fun create(searchContent: String, type: String, context: Context): Fragment {
        // Titles are compared by exact string equality. ALL and NEW share one fragment class and
        // differ only in the number they pass, and any title that matches no known type falls back
        // to the ALL fragment.
        if (type == SearchType.ALL.title) {
            return AllAndNewSearchGoodsFragment.newInstance(searchContent,SearchType.ALL.number)
        } else if (type == SearchType.NEW.title) {
            return AllAndNewSearchGoodsFragment.newInstance(searchContent,SearchType.NEW.number)
        } else if (type == SearchType.PRAISE.title) {
            return PraiseSearchGoodsFragment.newInstance(searchContent,SearchType.PRAISE.number)
        } else if (type == SearchType.SHOP.title) {
            return ShopSearchFragment.newInstance(searchContent,SearchType.SHOP.number)
        } else {
            return AllAndNewSearchGoodsFragment.newInstance(searchContent,SearchType.ALL.number)
        }
    }
}
