package unnamed;

/** Helpers for writing one-dimensional barcodes. */
public final class BarcodeUtil {

    private BarcodeUtil() {
    }

    /** Throws unless the contents are digits only. */
    public static void checkNumeric(String contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (!Character.isDigit(contents.charAt(i))) {
                throw new IllegalArgumentException("Input should only contain digits 0-9");
            }
        }
    }

    /**
     * Writes the pattern's runs into target from pos, alternating bar and space, starting with
     * startColor; returns the width written.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int numAdded = 0;
        for (int len : pattern) {
            for (int j = 0; j < len; j++) {
                target[pos++] = color;
            }
            numAdded += len;
            color = !color;
        }
        return numAdded;
    }
}
