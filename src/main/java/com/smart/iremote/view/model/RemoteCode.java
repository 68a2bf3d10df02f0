/*
 * Gson-mapped pair of a remote id and its int array of values, read from the JSON keys remote_id
 * and remote_value. The getter returns the stored array itself, so a caller that changes it also
 * changes this object.
 */
package com.smart.iremote.view.model;

import com.google.gson.annotations.SerializedName;

public class RemoteCode {
    @SerializedName(value = "remote_id")
    private int remoteId;
    @SerializedName(value = "remote_value")
    private int[] remoteValues;

    public int getRemoteId() {
        return remoteId;
    }

    public int[] getRemoteValues() {
        return remoteValues;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteValues(int[] remoteValues) {
        this.remoteValues = remoteValues;
    }
}
