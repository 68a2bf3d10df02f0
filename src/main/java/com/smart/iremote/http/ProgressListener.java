/*
 * Receives progress steps: bytes read so far, the expected total, and whether the two matched.
 */
package com.smart.iremote.http;

public interface ProgressListener {
    void onProgress(long bytesRead, long totalBytes, boolean done);
}
