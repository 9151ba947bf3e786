/*
 * Wraps an OkHttp request body so that writing it reports upload progress. Each writeTo call
 * increments writeCount and streams the body through a buffered CountingSink. Once writeCount
 * exceeds writeLimit, each chunk passed down adds to a running total, which goes to the listener
 * together with the current content length.
 */
package com.telrofen.welcome_sdk.data.remote;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    UploadProgressListener progressListener;
    int writeCount = 0;
    // writes up to this count are not reported as progress
    int writeLimit;

    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener progressListener, boolean isSelfie) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
        // With isSelfie true, the first writeTo call reports nothing and only later calls report
        // progress; otherwise every call reports.
        this.writeLimit = isSelfie? 1 : 0;
    }

    @Override
    public long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException the length is -1, and the listener then receives -1 as totalByteSize.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        writeCount++;
        // A new CountingSink on each call starts totalWritten again at 0 for each write pass.
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(countingSink);
        // Without this flush, bytes still held in the buffer would not reach the counting sink or
        // the real sink before writeTo returns.
        countingSink.flush();
    }


    final class CountingSink extends ForwardingSink {

        private long totalWritten = 0;
        private UploadProgressRequestBody body;

        CountingSink(Sink delegate) {
            super(delegate);
            this.body = UploadProgressRequestBody.this;
        }
        @Override public final void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            if(body.writeCount > body.writeLimit) {
                totalWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onRequestProgress(totalWritten, contentLength());
                }
            }
        }
    }

    @FunctionalInterface
    public interface UploadProgressListener{
        void onRequestProgress(long bytesWritten, long totalByteSize);
    }
}
