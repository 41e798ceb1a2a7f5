package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A request's input read from a stream; release closes it. */
public class StreamSource implements DataSource<InputStream> {
    private final InputStream stream;

    public StreamSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public InputStream data() {
        return stream;
    }

    @Override
    public void release() {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
