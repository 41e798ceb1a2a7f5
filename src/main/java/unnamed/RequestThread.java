package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The dispatcher's worker: runs queued requests one at a time, in order, then returns each to the
 * pool.
 */
public class RequestThread extends Thread {
    private final LinkedBlockingQueue<RequestDispatcher.PooledRequest> queue = new LinkedBlockingQueue<>();

    public RequestThread() {
        super("RequestDispatcher");
        setDaemon(true);
    }

    public void enqueue(RequestDispatcher.PooledRequest request) {
        queue.offer(request);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            RequestDispatcher.PooledRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            DataSource<?> source = request.fromStream ? request.streamSource : request.fileSource;
            try {
                Object result = request.target.handle(source.data());
                request.callback.onResult(request.target, result);
            } catch (Exception e) {
                request.callback.onError(request.target, e);
            } finally {
                source.release();
                request.target = null;
                request.callback = null;
                request.fileSource = null;
                request.streamSource = null;
                RequestDispatcher.PooledRequest.recycle(request);
            }
        }
    }
}
