/*
 * An immutable pair of an upload id and its progress value, exposed as public final fields.
 */
package com.telrofen.welcome_sdk.data.remote;

public class ProgressState {
    public final int uploadId;
    public final int progress;

    public ProgressState(int uploadId, int progress) {
        this.uploadId = uploadId;
        this.progress = progress;
    }
}
