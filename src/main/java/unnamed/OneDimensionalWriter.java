package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Collection;

/**
 * A one-dimensional barcode writer: subclasses turn the contents into bars
 * ({@link #encode(String)}) for the formats they name; zxing draws the matrix.
 */
public abstract class OneDimensionalWriter extends OneDimensionalCodeWriter {

    public abstract Collection<BarcodeFormat> getSupportedFormats();

    @Override
    protected Collection<BarcodeFormat> getSupportedWriteFormats() {
        return getSupportedFormats();
    }
}
