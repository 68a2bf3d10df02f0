// Stand-in for the maker's base library com.amber.lib.protocol.manage.IManager (not served): a component that can be started and stopped.
package com.amber.lib.protocol.manage;

public interface IManager<T> {

    boolean isWorking(T... params);

    void startWork(T... params);

    void stopWork(T... params);
}
