/*
 * Holds an init failure message, made through create and shown by toString as InitError{message}.
 */
package com.dorroto.sdk.amberadsdk.init;

public class InitError {
    private final String message;

    private InitError(String message) {
        this.message = message;
    }

    public static InitError create(String message) {
        return new InitError(message);
    }

    @Override
    public String toString() {
        return "InitError{" + message + "}";
    }
}
