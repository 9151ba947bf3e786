/*
 * Wraps an OkHttp response body so that reading it reports download progress. source lazily
 * buffers a ForwardingSource around the delegate's source. Every read through that source adds to
 * a running byte count and calls the listener. Length and media type come straight from the
 * delegate.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressResponseBody extends ResponseBody {

    ResponseBody delegate;
    int totalLength;
    DownloadProgressListener progressListener;


    public DownloadProgressResponseBody(ResponseBody responseBody,
                                        int contentLengthHeader, DownloadProgressListener progressListener) {
        this.delegate = responseBody;
        this.totalLength = contentLengthHeader;
        this.progressListener = progressListener;
    }

    private BufferedSource bufferedSource;

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // This is the running total for this wrapped source: reads of 100 bytes, then 50
            // bytes, then end of stream report 100, 150 and 150, with done true on the last.
            private long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long _byteCount = super.read(sink, byteCount);

                // End of stream returns -1, which must add nothing to the total.
                bytesRead += _byteCount != -1 ? _byteCount : 0;

                if(progressListener != null)
                progressListener.onResponseProgress(totalLength, bytesRead, delegate.contentLength(), _byteCount == -1);

                return _byteCount;
            }
        };
    }


    @Override
    public long contentLength() {
        return delegate.contentLength();
    }


    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Caching keeps one wrapper, so repeated calls share the byte count instead of starting
        // again at 0.
        if(bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    public interface DownloadProgressListener {
        void onResponseProgress(int metadataContentLength, long bytesRead, long contentLength, boolean done);
    }
}
