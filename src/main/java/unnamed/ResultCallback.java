package unnamed;

/** Told how a dispatched request ended, on the dispatcher's worker thread. */
public interface ResultCallback {
    void onResult(RequestTarget target, Object result);

    void onError(RequestTarget target, Throwable error);
}
