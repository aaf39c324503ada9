// Stand-in for the unserved XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * A popup that spans the window's width at its bottom edge.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }
}
