/*
 * Three interface-style keys, each string equal to its constant name.
 */
package com.mitanix.constant

/**
 * 界面样式
 */
object UiType {
    const val PLENTIFUL = "PLENTIFUL"
    const val SIMPLE = "SIMPLE"
    const val CUSTOM = "CUSTOM"
}
