/*
 * Sends one file to the address each entity carries. upload wraps the file body in
 * ProgressRequestBody and puts it in a one-entry part map, then subscribes to the api call on the
 * io scheduler. As the request is written, the wrapper counts bytes and calls onProgress. The
 * server's text or the error reaches the same UploadProgress on the main thread.
 */
package com.ralsadex.bmmessage.http.upload;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads one file as a multipart "file" part, reporting the bytes written and then the server's
 * answer (or the failure) on the main thread.
 */
public class UploadHelper {
    private final BaseServerApi api;

    public UploadHelper(BaseServerApi api) {
        this.api = api;
    }

    @SuppressLint("CheckResult")
    public void upload(FileUploadEntity entity, UploadProgress progress) {
        File file = entity.getFile();
        RequestBody fileBody = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("application/octet-stream"), file), progress);
        Map<String, RequestBody> parts = new HashMap<>();
        // The key is the part name file followed by a filename attribute, with the quotes arranged
        // so that a part name wrapped in quotes reads file"; filename="<name>.
        parts.put("file\"; filename=\"" + file.getName(), fileBody);
        // observeOn moves only the result and the error to the main thread. onProgress is called
        // from whatever thread writes the request body.
        api.uploadFile(entity.getUrl(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> progress.onSuccess(body.string()),
                        e -> progress.onFailed(e, e.getMessage()));
    }

    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadProgress progress;

        ProgressRequestBody(RequestBody delegate, UploadProgress progress) {
            this.delegate = delegate;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Length of the file body. For a 3000-byte file written as 2048 and then 952 bytes,
            // the calls are onProgress(2048, 3000, false) and then (3000, 3000, true).
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                // The counter lives in the sink created for this call, so each writeTo starts
                // again from zero.
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Forwards first, so a failed write throws before that chunk is counted or
                    // reported.
                    super.write(source, byteCount);
                    written += byteCount;
                    progress.onProgress(written, total, written == total);
                }
            };
            // The delegate writes into this buffer. Bytes reach the counting sink only as the
            // buffer empties into it.
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // Flushing pushes the last buffered bytes through the counting sink before writeTo
            // returns, which is when the done=true report fires.
            buffered.flush();
        }
    }
}
