package unnamed;

import java.io.File;

/** A request's input read from a file. */
public class FileSource implements DataSource<File> {
    private final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public File data() {
        return file;
    }

    @Override
    public void release() {
    }
}
