/*
 * Shows the change-password form: old, new and repeated password fields, each with a toggle that
 * shows or hides its text. A watcher on every field runs checkRule on every edit and enables the
 * confirm button only when the rules pass. Pressing confirm passes the three raw texts to the view
 * model, which sends the request. Each time the screen resumes, the fields are cleared, and the
 * watchers then disable the button again.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ToggleButton

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : MyBaseFragment<FragmentChangePasswordBinding, ChangePasswordFragmentViewModel>() {
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_change_password

    override fun initVariableId(): Int = 9

    /**
     * The toggles and watchers are attached before the submit listener, so the button state
     * follows the rules from the first keystroke.
     */
    override fun initData() {
        super.initData()
        // 处理是否显示密码.
        passwordHandle(binding.etOldPassword, binding.btnOldPassword)
        passwordHandle(binding.etNewPassword, binding.btnNewPassword)
        passwordHandle(binding.etRepeatPassword, binding.btnRepeatPassword)

        // 检测所有编辑框,根据规则内容修改确认修改的点击状态
        initCheck()
        // 确认修改点击事件
        initSubmit()
    }

    private fun initSubmit() {
        binding.tvConfirmChange.setOnClickListener {
            // Sends the raw text, as login and registration do; checkRule compares new and repeat
            // as typed.
            viewModel.changePassword(
                binding.etOldPassword.text.toString(),
                binding.etNewPassword.text.toString(),
                binding.etRepeatPassword.text.toString()
            )
        }
    }


    private fun initCheck() {
        // Each map pairs one field with the callback that gets the rule result. All three use
        // setState, so an edit in any field checks all three again.
        val viewList: ArrayList<Map<EditText, (b: Boolean) -> Unit>> = arrayListOf()
        viewList.add(mapOf(binding.etOldPassword to ::setState))
        viewList.add(mapOf(binding.etNewPassword to ::setState))
        viewList.add(mapOf(binding.etRepeatPassword to ::setState))

        checkText(viewList)
    }

    /**
     * 更具参数设置[提交]按钮的状态
     * @param state Boolean 是否可以点击
     */
    private fun setState(state: Boolean) {
        binding.tvConfirmChange.isEnabled = state
    }

    /**
     * 设置是否显示密码
     */
    private fun passwordHandle(et: EditText, toggleButton: ToggleButton) {
        toggleButton.setOnClickListener {
            // Runs after the click has flipped isChecked, so checked shows the text in plain form.
            // Each variation is combined with TYPE_CLASS_TEXT because a variation alone is not a
            // complete input type.
            et.inputType = if (toggleButton.isChecked) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * 编辑框输入监听
     */
    private fun onTextChange(et: EditText, block: (s: String) -> Unit = {}) {
        // Only onTextChanged acts: it passes the new text to block on every change, including
        // changes made by setText.
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                block.invoke(text.toString())
            }
        })
    }

    /**
     * 检查编辑框状态,控制按钮状态
     */
    private fun checkText(viewList: ArrayList<Map<EditText, (b: Boolean) -> Unit>>) {
        // For each field, a listener is attached that ignores the text it receives and calls
        // checkRule, which reads all three fields again.
        viewList.forEach {
            it.keys.forEach { et ->
                onTextChange(et) { _ ->
                    it[et]?.invoke(checkRule())
                }
            }
        }
    }

    /**
     *
     * 检测规则
     * @return Boolean
     */
    private fun checkRule(): Boolean {
        // The values are trimmed before the length checks, so "  abc12 " counts as 5 characters
        // and fails.
        val oe = binding.etOldPassword.text.toString().trim()
        val ne = binding.etNewPassword.text.toString().trim()
        val or = binding.etRepeatPassword.text.toString().trim()


        val oeRule = oe.isNotEmpty() && oe.length >= 6 && oe.length <= 20 // 密码不为空并且长度为 6~20
        val orRule = or.isNotEmpty() && or.length >= 6 && or.length <= 20 // 密码不为空并且长度为 6~20
        val neRule = ne.isNotEmpty() && ne.length >= 6 && ne.length <= 20 // 密码不为空并且长度为 6~20


        // All three trimmed values must be 6 to 20 characters and new must equal repeat as typed,
        // so "abc123" and "abc123 " do not match.
        return oeRule && orRule && neRule  && binding.etNewPassword.text.toString() == binding.etRepeatPassword.text.toString()
    }

    /**
     * Clearing the fields fires the watchers with empty text, and checkRule then fails, so the
     * confirm button is disabled whenever the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.etOldPassword.setText("")
        binding.etNewPassword.setText("")
        binding.etRepeatPassword.setText("")
    }
}
