/*
 * Keeps viewed SPU ids, newest first, as one comma-joined string under the MMKV key spu_history,
 * capped at MAX_SPU_SIZE. Like the search-history helpers, each change reads the list, edits it in
 * memory and rewrites the whole string. getHistoryProductIds returns that raw string for callers
 * that want it unsplit.
 */
package com.mitanix.jjxq.utils

import com.mitanix.jjxq.app.AppApplication

/**
 * 管理SPU相关
 */
const val MAX_SPU_SIZE = 50// 最大历史记录条目数
/**
 * Saving an id that is already stored moves it to the front; a new id that takes the list past 50
 * drops the oldest one at the end.
 */
fun saveSpu(spu: String) {
    var mList = getSpuHistory()
    if (mList.size > 0) {
        for (i in 0..mList.size - 1) {
            if (mList.get(i) == spu) {
                mList.removeAt(i)
                break
            }
        }
        mList.add(0, spu)
        if (mList.size > MAX_SPU_SIZE) {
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
        AppApplication.mmkv.putString("spu_history", stringBuilder.toString())
    } else {
        // With no stored history, the id alone becomes the whole string.
        AppApplication.mmkv.putString("spu_history", spu)
    }

}

/**
 * 获取SPU列表
 */
fun getSpuHistory(): MutableList<String> {
    val history = AppApplication.mmkv.getString(
        "spu_history", ""
    )
    var mList: MutableList<String> = history!!.split(",").toMutableList()
    //当SPU记录只有一条 并且为空 则清空
    if (mList.size == 1 && mList.get(0).equals("")) {
        mList.clear()
    }

    return mList
}

/**
 * Returns the stored text as is, so an empty history gives an empty string rather than an empty
 * list.
 */
fun getHistoryProductIds(): String? {
    return AppApplication.mmkv.getString(
        "spu_history",
        ""
    )
}

/**
 * 删除单个历史
 */
fun deleteSingleSpu(spuText: String) {
    // An id that is not stored leaves the list unchanged, but the string is still rewritten.
    var mList = getSpuHistory()
    if (mList.size > 0) {
        //找到需要删除的条目
        for (i in 0..mList.size - 1) {
            if (mList.get(i) == spuText) {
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
        AppApplication.mmkv.putString("spu_history", stringBuilder.toString())
    }

}

/**
 * 清空SPU记录
 */

fun deleteAllSpu() {
    AppApplication.mmkv.putString("spu_history", "")
}
