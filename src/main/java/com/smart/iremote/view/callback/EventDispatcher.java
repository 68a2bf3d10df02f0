package com.smart.iremote.view.callback;

public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    /**
     * Holds at most one listener; setting another replaces it.
     */
    private ValueListener listener;

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * The value is dropped when no listener is set.
     */
    public void dispatch(int value) {
        if (listener != null) {
            listener.onValue(value);
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the listener only when it is the given one, so a listener set later stays.
     */
    public void removeListener(ValueListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
