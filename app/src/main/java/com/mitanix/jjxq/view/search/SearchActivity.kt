/*
 * Hosts the search screen, with a search field above a frame that shows either the search history
 * or the results for a keyword, swapped by replaceFragment. Intent extras read in initParam pick
 * the fragment shown at start and the hint keyword. initData then shows history, applies the
 * opening type, and wires up the back button, the search button, the keyboard search action and a
 * text watcher. A search uses the typed text, or the hint keyword when the field is empty, and
 * clearing the field brings history back. mLastShowFragment records the fragment in the frame, so
 * the watcher can skip a needless swap.
 */
package com.mitanix.jjxq.view.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivitySearchBinding
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.keyboard.UIUtil
import com.mitanix.jjxq.utils.saveSearchHistory

class SearchActivity : MyBaseActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * Defaults to 1 (history) when the extra is absent; comeInResult defaults to 3 and is passed
     * on to the result fragment.
     */
    private var openType: Int? = null
    private var comeInResult: Int? = null
    var mLastShowFragment: Fragment? = null
    /**
     * Shown as the hint, and searched in place of empty input.
     */
    private var hotKeyWord = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search
    }

    override fun initVariableId(): Int {
        return 59
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            openType = intent.getIntExtra("open_type_key",1)
            comeInResult = intent.getIntExtra("search_come_in_key",3)
            hotKeyWord = intent.getStringExtra("key_search_content") as String
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the soft keyboard each time the screen comes back to the foreground.
        UIUtil.closeSoftInput(this)
    }

    override fun initData() {
        super.initData()

        StatusBarUtil.setTranslucentForImageView(this, null)
        // The placeholder above the search bar takes the status bar height, because the
        // translucent status bar lets content draw beneath it.
        binding.fakeTopView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        // 添加默认fragment
        replaceFragment(1)
        if (hotKeyWord.isNotEmpty()) {
            binding.etSearch.hint = hotKeyWord
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Runs after the default history fragment is added, so it replaces that fragment with the
        // one for the opening type; type 2 shows results, and every other type shows history
        // again.
        openType?.let { replaceFragment(it,"",comeInResult!!) }
        binding.tvSearch.setOnClickListener {
            toSearchData()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

             toSearchData()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a field that has been emptied acts here, and history is swapped in unless
                // it is already showing, so it is not recreated.
                if ("" == s.toString()) {
                    if (mLastShowFragment is SearchHistoryFragment) {
                        return
                    }
                    replaceFragment(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun toSearchData() {
        // Empty input searches hotKeyWord without saving it to history; typed text such as phone
        // is saved to history first and then searched.
        var hotWords = if (binding.etSearch.text.isNullOrEmpty()) {
            hotKeyWord

        } else {
            saveSearchHistory(binding.etSearch.text.toString())

            binding.etSearch.text.toString()
        }
        replaceFragment(2, hotWords)
    }

    fun replaceFragment(type: Int, searchContent: String = "") {
        // Passes -1 as the result value when the caller supplies none.
        replaceFragment(type, searchContent, -1)
    }

    fun replaceFragment(type: Int, searchContent: String = "", result: Int) {
        UIUtil.closeSoftInput(this)
        val fragment = when (type) {
            1 -> {
                SearchHistoryFragment()
            }
            2 -> {
                SearchResultFragment.getInstance(searchContent, result)
            }
            else -> {
                SearchHistoryFragment()
            }
        }
        mLastShowFragment = fragment
        // commitNowAllowingStateLoss applies the swap at once and does not throw after the state
        // is saved, so the frame matches mLastShowFragment as soon as this returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_data_show, fragment)
                .commitNowAllowingStateLoss()
    }

    fun setEdittextContent(content: String) {
        // Setting the text also fires the text watcher, so empty content returns the frame to
        // history.
        binding.etSearch.setText(content)
    }
}
