package unnamed;

/**
 * A data source as resource producer.
 *
 */
public interface DataSource<T> {

    /**
     * Schemes are bare lowercase names, without the "://" separator.
     */
    String SCHEME_HTTP = "http";
    String SCHEME_HTTPS = "https";
    String SCHEME_FILE = "file";

    T data();
    void release();
}
