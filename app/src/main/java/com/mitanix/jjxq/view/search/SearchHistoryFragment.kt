/*
 * Shows the stored search history as wrapping chips and a two-column grid of hot keywords fetched
 * through the view model, and lets the user pick or delete entries. setHistoryUI reads the history
 * from local storage, and initData and every delete action call it to refresh visibility and the
 * adapter. The shared isDeleteMode LiveData drives both the header controls and each history
 * item's delete label. Picking an entry saves it to history and hands the keyword to
 * SearchActivity when that is the host.
 */
package com.mitanix.jjxq.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentSearchHistoryBinding
import com.mitanix.jjxq.network.response.HotSearchResponse
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.deleteAllHistory
import com.mitanix.jjxq.utils.deleteSingleHistory
import com.mitanix.jjxq.utils.getSearchHistory
import com.mitanix.jjxq.utils.saveSearchHistory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchHistoryFragment : MyBaseFragment<FragmentSearchHistoryBinding, SearchHistoryViewModel>() {

    /**
     * Both adapters start empty; history is filled by setHistoryUI and hot keywords by the
     * hotSearchList observer.
     */
    private val mHistoryAdapter: HistoryAdapter by lazy { HistoryAdapter(arrayListOf()) }
    private val hotSearchAdapter: HotSearchAdapter by lazy { HotSearchAdapter(arrayListOf()) }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_search_history
    }

    override fun initVariableId(): Int {
        return 57
    }

    override fun initData() {
        super.initData()
        setHistoryUI()

        viewModel.getHotSearch()

        //历史搜索
        binding.rvSearchHistory.run {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = mHistoryAdapter
            addItemDecoration(CustomGridDividerItemDecoration(20, 35))
        }

        binding.rvHotSearch.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = hotSearchAdapter
        }

        //删除按钮
        binding.ivDelete.setOnClickListener {
            // postValue delivers on the main thread later, so the isDeleteMode observer, not this
            // listener, switches the controls.
            viewModel.isDeleteMode.postValue(true)
        }
        //全部删除
        binding.tvDeleteAll.setOnClickListener {
            deleteAllHistory()
            // History is re-read only after a 200 ms pause on the view model's scope, so the list
            // is refreshed after deleteAllHistory rather than alongside it.
            viewModel.viewModelScope.launch {
                delay(200)
                setHistoryUI()
            }
        }
        //完成
        binding.tvComplete.setOnClickListener {
            viewModel.isDeleteMode.postValue(false)
        }

        //切换搜索内容
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel.isDeleteMode.value!!) {
                deleteSingleHistory(mHistoryAdapter.data[position])
                setHistoryUI()
            } else {
                // The tapped keyword is saved to history again before SearchActivity gets it, and
                // both hand-offs are skipped if the host is another activity.
                saveSearchHistory(adapter.data[position].toString())

                if (activity is SearchActivity) {
                    (activity as SearchActivity).run {
                        setEdittextContent(mHistoryAdapter.data[position])
                        replaceFragment(2, mHistoryAdapter.data[position])
                    }
                }
            }
        }

        hotSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val key = hotSearchAdapter.data[position].keyWords
            // A hot keyword is added to history just like a tapped history entry.
            saveSearchHistory(key)

            if (activity is SearchActivity) {
                (activity as SearchActivity).run {
                    setEdittextContent(hotSearchAdapter.data[position].keyWords)
                    replaceFragment(2, key)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        listen(viewModel.isDeleteMode) {
            // With no stored history the observer returns early, so the delete controls stay
            // hidden as setHistoryUI left them.
            if (getSearchHistory().isNullOrEmpty()) return@listen
            binding.llDeleteMode.visibility = if (it) View.VISIBLE else View.GONE
            binding.ivDelete.visibility = if (it) View.GONE else View.VISIBLE
            // A full refresh re-runs convert for every row, which shows or hides each item's
            // delete label for the new mode.
            mHistoryAdapter.notifyDataSetChanged()
        }

        listen(viewModel.hotSearchList) {
            hotSearchAdapter.setList(it)
        }
    }

    /**
     * An empty or null history hides the title, list and both delete controls; otherwise the
     * controls follow the current delete mode.
     */
    fun setHistoryUI() {
        val searchHistory = getSearchHistory()

        if (searchHistory.isNullOrEmpty()) {
            binding.tvSearchHistory.visibility = View.GONE
            binding.rvSearchHistory.visibility = View.GONE
            binding.ivDelete.visibility = View.GONE
            binding.llDeleteMode.visibility = View.GONE
        } else {
            binding.tvSearchHistory.visibility = View.VISIBLE
            binding.rvSearchHistory.visibility = View.VISIBLE
            binding.llDeleteMode.visibility = if (viewModel.isDeleteMode.value!!) View.VISIBLE else View.GONE
            binding.ivDelete.visibility = if (viewModel.isDeleteMode.value!!) View.GONE else View.VISIBLE
            mHistoryAdapter.setList(searchHistory)
        }
    }

    /**
     * Inner so that convert can read the fragment's view model for the delete-mode flag.
     */
    private inner class HistoryAdapter(dataList: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history, dataList.toMutableList()) {

        init {
            addChildClickViewIds(R.id.tv_text, R.id.tv_delete)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_text).text = item
            // The delete label is visible only while delete mode is on.
            holder.setGone(R.id.tv_delete, !viewModel.isDeleteMode.value!!)
        }
    }


    class HotSearchAdapter(dataList: List<HotSearchResponse>) : BaseQuickAdapter<HotSearchResponse, BaseViewHolder>(R.layout.item_hot_search, dataList.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: HotSearchResponse) {
            holder.setText(R.id.tv_text, item.keyWords)
        }
    }
}
