/*
 * Keeps recent search terms, newest first, as one comma-joined string under the MMKV key
 * search_history. Each change reads the list through getSearchHistory, edits it in memory and
 * rewrites the whole string, so every function depends on the same split and join format.
 */
package com.mitanix.jjxq.utils

import com.mitanix.jjxq.app.AppApplication

/**
* 管理搜索历史相关
*/
const val MAX_HISTORY_SIZE = 15// 最大历史记录条目数
/**
 * Searching a term again moves it to the front instead of duplicating it. Only a new term can
 * exceed the cap: with 15 stored, adding one gives 16 briefly and the last, oldest, is dropped.
 */
fun saveSearchHistory(searchText: String) {


    var mList = getSearchHistory()
    if (mList.size > 0) {
        for (i in 0..mList.size - 1) {
            if (mList.get(i) == searchText) {
                mList.removeAt(i)
                break
            }
        }
        mList.add(0, searchText)
        if (mList.size > MAX_HISTORY_SIZE) {
            mList.removeAt(mList.size - 1)
        }
        val stringBuilder = StringBuilder()
        for (i in 0..mList.size - 1) {
            if (i == mList.size - 1) {
                stringBuilder.append(mList.get(i))
            } else {
                stringBuilder.append(mList.get(i) + ",")
            }
        }
        AppApplication.mmkv.putString("search_history", stringBuilder.toString())

    } else {
        // An empty history needs no joining, so the term alone becomes the stored string.
        AppApplication.mmkv.putString("search_history", searchText)
    }

}

/**
 * 获取搜索历史列表
 */
fun getSearchHistory(): MutableList<String> {
    val history = AppApplication.mmkv.getString(
        "search_history", ""
    )
    // Splitting an empty string yields one empty element, which is why the next check is needed to
    // return an empty list.
    var mList: MutableList<String> = history!!.split(",").toMutableList()
    //当搜索历史只有一条 并且为空 则清空历史
    if (mList.size == 1 && mList.get(0).equals("")) {
        mList.clear()
    }

    return mList
}

/**
 * 删除单个历史
 */
fun deleteSingleHistory(historyText: String) {
    // Text that is not found leaves the list unchanged, but the string is still rewritten.
    var mList = getSearchHistory()
    if (mList.size > 0) {
        //找到需要删除的条目
        for (i in 0..mList.size - 1) {
            if (mList.get(i) == historyText) {
                mList.removeAt(i)
                break
            }
        }
        val stringBuilder = StringBuilder()
        for (i in 0..mList.size - 1) {
            if (i == mList.size - 1) {
                stringBuilder.append(mList.get(i))
            } else {
                stringBuilder.append(mList.get(i) + ",")
            }
        }
        AppApplication.mmkv.putString("search_history", stringBuilder.toString())
    }

}

/**
 * 清空搜索历史记录
 */

fun deleteAllHistory() {

    AppApplication.mmkv.putString("search_history", "")
}
