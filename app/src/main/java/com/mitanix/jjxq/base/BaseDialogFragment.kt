/*
 * A DialogFragment whose show and dismiss swallow any exception; show first removes this fragment
 * from the manager and then shows it again.
 */
package com.mitanix.jjxq.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }


    /**
     * Dialog 是否正在显示
     */
    fun isDialogFragmentShowing(): Boolean {
        // Returns false when no dialog exists yet or when it is hidden.
        return dialog != null && dialog != null && dialog?.isShowing ?: false
    }

}
