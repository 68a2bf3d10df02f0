/*
 * Callback that receives a list position together with an integer action code, as
 * CustomAttachPopup sends them.
 */
package com.smart.iremote.view.callback;

public interface ActionListener {
    void onAction(int position, int type);
}
