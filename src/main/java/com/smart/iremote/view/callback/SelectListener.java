/*
 * Callback that reports a chosen position as a single int.
 */
package com.smart.iremote.view.callback;

public interface SelectListener {
    void onSelect(int position);
}
