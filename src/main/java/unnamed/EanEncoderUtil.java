package unnamed;

import com.google.zxing.ChecksumException;

/** EAN/UPC guard and digit patterns (module widths) and the check digit. */
public final class EanEncoderUtil {

    private EanEncoderUtil() {
    }

    public static final int[] START_END_PATTERN = {1, 1, 1};

    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};

    /** L-code widths of the digits 0 to 9. */
    public static final int[][] DIGIT_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };

    /** L-codes (0 to 9) then G-codes (10 to 19), the G-code being the L-code reversed. */
    public static final int[][] PARITY_DIGIT_PATTERNS = new int[20][];

    static {
        for (int i = 0; i < 10; i++) {
            PARITY_DIGIT_PATTERNS[i] = DIGIT_PATTERNS[i];
            int[] reversed = new int[4];
            for (int j = 0; j < 4; j++) {
                reversed[j] = DIGIT_PATTERNS[i][3 - j];
            }
            PARITY_DIGIT_PATTERNS[i + 10] = reversed;
        }
    }

    /** The check digit of the digits given (without one). */
    public static int computeChecksum(String digits) throws ChecksumException {
        int length = digits.length();
        int sum = 0;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = digits.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw ChecksumException.getChecksumInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = digits.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw ChecksumException.getChecksumInstance();
            }
            sum += digit;
        }
        return (1000 - sum) % 10;
    }

    /** Whether the last digit is the check digit of the ones before it. */
    public static boolean checkChecksum(String contents) throws ChecksumException {
        int length = contents.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(contents.charAt(length - 1), 10);
        return computeChecksum(contents.substring(0, length - 1)) == check;
    }
}
