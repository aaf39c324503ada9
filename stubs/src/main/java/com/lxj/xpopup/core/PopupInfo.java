// Stand-in for the unserved XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.core;

/**
 * Options XPopup.Builder sets on a popup.
 */
public class PopupInfo {
    /** Lift the popup above the soft keyboard. */
    public boolean isMoveUpToKeyboard = true;
    /** Drop the popup's views on dismiss, so the next show builds them again (onCreate). */
    public boolean isDestroyOnDismiss = false;
}
