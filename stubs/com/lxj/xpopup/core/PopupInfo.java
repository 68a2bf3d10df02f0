// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (not served): what XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {

    /** The view an AttachPopupView is placed at. */
    public View atView;
}
