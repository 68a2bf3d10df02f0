package com.smart.iremote.g;

import android.app.Dialog;

public class BaseDialog extends Dialog {
    /**
     * Subclass-only constructor; the base Dialog receives null.
     */
    protected BaseDialog() {
        super(null);
    }
}
