/*
 * The single instance is built on the first getInstance call; BaseAct.onCreate requests it
 * whenever such an activity is created.
 */
package com.smart.iremote.h;

/**
 * 这是一个可以延迟初始化的单例模式，即用到了再进行初始化操作；线程不安全。
 */
public class LazySingleton {
    private static LazySingleton instance = null;

    private LazySingleton() {
    }

    public static LazySingleton getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }

        return instance;
    }
}
