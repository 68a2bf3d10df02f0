/*
 * Returns one shared instance, created when getInstance finds none; BaseAct.onCreate requests it
 * on each activity creation.
 */
package com.smart.iremote.h;

public class SyncSingleton {
    private SyncSingleton() {
    }

    private static SyncSingleton instance = null;

    public static SyncSingleton getInstance() {
        if (instance == null) {
            synchronized (SyncSingleton.class) {
                instance = new SyncSingleton();
            }
        }
        return instance;
    }


}
