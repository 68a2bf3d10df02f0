/*
 * A snapshot of one progress step with no setters, carried as the message object from the reading
 * thread to the main-thread handler in ProgressResponseBody.
 */
package com.smart.iremote.http;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressModel implements Parcelable {
    private long bytesRead;
    private long totalBytes;
    private boolean done=false;

    public ProgressModel(long bytesReaded, long totalBytes, boolean done) {
        this.bytesRead = bytesReaded;
        this.totalBytes = totalBytes;
        this.done = done;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes bytesRead, then totalBytes, then done as byte 1 or 0; a reader has to read them
        // back in the same order.
        dest.writeLong(bytesRead);
        dest.writeLong(totalBytes);
        dest.writeByte((byte) (done ? 1 : 0));
    }
}
