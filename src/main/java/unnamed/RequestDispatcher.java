/*
 * Takes file or stream requests, fills a pooled request object, and enqueues it on a single worker
 * thread that the constructor starts. Null arguments are dropped silently. Pooled objects keep
 * their old field values, so every submit sets all five fields.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Hands file and stream requests to a worker thread; request objects are pooled.
 */
public class RequestDispatcher {

    public RequestThread worker;

    public RequestDispatcher() {
        // The worker starts here, so requests can be enqueued as soon as construction returns.
        worker = new RequestThread();
        worker.start();
    }

    public void submitFile(FileSource fileSource, RequestTarget target,
                              ResultCallback callback) {
        if (fileSource == null || target == null || callback == null) {
            return;
        }

        PooledRequest request = PooledRequest.obtain();
        request.target = target;
        request.callback = callback;
        request.fromStream = false;
        request.fileSource = fileSource;
        // Cleared so a recycled stream request cannot leave a stale stream source on a file
        // one.
        request.streamSource = null;
        worker.enqueue(request);
    }

    public void submitStream(StreamSource streamSource, RequestTarget target,
                               ResultCallback callback) {
        if (streamSource == null || target == null || callback == null) {
            return;
        }

        PooledRequest request = PooledRequest.obtain();
        request.target = target;
        request.callback = callback;
        request.fromStream = true;
        request.streamSource = streamSource;
        request.fileSource = null;
        worker.enqueue(request);
    }

    public static class PooledRequest {
        public RequestTarget target;
        public ResultCallback callback;
        public boolean fromStream;
        public FileSource fileSource;
        public StreamSource streamSource;

        /**
         * A static pool shared by all dispatchers. Ten is only the deque's initial capacity, not a
         * limit, so the pool grows with every recycled request.
         */
        public static Queue<PooledRequest> pool = new ArrayDeque<>(10);

        public static PooledRequest obtain() {
            // poll returns null on an empty pool, and a fresh request is created in that case.
            PooledRequest request = pool.poll();
            if (request == null) {
                request = new PooledRequest();
            }
            return request;
        }

        public static void recycle(PooledRequest request) {
            // The request's fields are not cleared here; the submit methods overwrite them when
            // the object is reused.
            pool.offer(request);
        }
    }
}
