package unnamed;

/** EAN-13: which of digits 2 to 7 use G-codes (bit set), for each first digit. */
public final class EanTables {

    private EanTables() {
    }

    public static final int[] FIRST_DIGIT_PARITIES = {
            0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
    };
}
