package com.smart.iremote.g;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    /**
     * Subclass-only constructor; the base Dialog receives the given context.
     */
    protected BaseDialog(Context context) {
        super(context);
    }
}
