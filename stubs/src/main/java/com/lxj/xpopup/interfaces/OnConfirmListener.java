// Stand-in for the unserved XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.interfaces;

/**
 * The confirm button of XPopup.Builder.asConfirm was pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}
