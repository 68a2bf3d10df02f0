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
}
