/*
 * Turns a 12- or 13-digit EAN-13 string into a 95-element boolean row where true marks a bar
 * module. Twelve digits get a computed check digit appended, while thirteen must already pass the
 * checksum. The first digit is not drawn itself; it picks which parity patterns the left six
 * digits use. The left six digits sit between the start guard and the middle guard, and the right
 * six sit between the middle guard and the end guard.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;

/**
 * Encodes EAN-13 contents as a row of bar and space modules.
 */
public final class Ean13Writer extends OneDimensionalWriter {

    /**
     * The row is 3 start-guard modules + 6×7 left-digit modules + 5 middle-guard modules + 6×7
     * right-digit modules + 3 end-guard modules = 95.
     */
    public static final int WIDTH = 95;

    @Override
    public Collection<BarcodeFormat> getSupportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_13);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        switch (length) {
            case 12:

                int checkDigit = 0;
                try {
                    checkDigit = EanEncoderUtil.computeChecksum(contents);
                } catch (ChecksumException e) {
                    throw new IllegalArgumentException(e);
                }
                // Appends the check digit as decimal text, e.g. "400638133393" becomes
                // "4006381333931". The computed check digit must be a single digit.
                contents += checkDigit;
                break;

            case 13:

                try {
                    if (!EanEncoderUtil.checkChecksum(contents)) {
                        throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                } catch (ChecksumException e) {
                    throw new IllegalArgumentException("Illegal contents");
                }
                break;

            default:
                throw new IllegalArgumentException(
                        "Requested contents should be 12 or 13 digits long, but got "
                                + length);
        }

        // Runs after the length and checksum branch, so it also covers the 13-character string
        // that now holds the appended check digit.
        BarcodeUtil.checkNumeric(contents);

        int firstDigit = Character.digit(contents.charAt(0), 10);
        int parities = EanTables.FIRST_DIGIT_PARITIES[firstDigit];
        boolean[] result = new boolean[WIDTH];
        int pos = 0;

        pos += BarcodeUtil.appendPattern(result, pos, EanEncoderUtil.START_END_PATTERN, true);

        for (int i = 1; i <= 6; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            // Bit (6 - i) of the parity mask governs digit i, so i = 1 reads bit 5 and i = 6 reads
            // bit 0. A set bit adds 10 to the index, moving it into the second set of entries in
            // PARITY_DIGIT_PATTERNS.
            if ((parities >> (6 - i) & 1) == 1) {
                digit += 10;
            }
            pos += BarcodeUtil.appendPattern(result, pos, EanEncoderUtil.PARITY_DIGIT_PATTERNS[digit], false);
        }

        pos += BarcodeUtil.appendPattern(result, pos, EanEncoderUtil.MIDDLE_PATTERN, false);

        for (int i = 7; i <= 12; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            // Right-half patterns start with a bar (true), while the left-half ones above start
            // with a space (false).
            pos += BarcodeUtil.appendPattern(result, pos, EanEncoderUtil.DIGIT_PATTERNS[digit], true);
        }

        // The returned width is not added to pos because nothing follows the end guard.
        BarcodeUtil.appendPattern(result, pos, EanEncoderUtil.START_END_PATTERN, true);
        return result;
    }

}
