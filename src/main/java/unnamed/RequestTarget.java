package unnamed;

/** Where a dispatched request's data goes: it turns the source's data into the result. */
public interface RequestTarget {
    Object handle(Object data) throws Exception;
}
