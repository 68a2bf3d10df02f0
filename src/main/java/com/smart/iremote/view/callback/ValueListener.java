/*
 * Callback for one int value; EventDispatcher forwards each dispatched value to the one listener
 * it holds.
 */
package com.smart.iremote.view.callback;

public interface ValueListener {
    void onValue(int value);
}
