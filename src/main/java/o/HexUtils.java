/*
 * Formats bytes as hex text and parses it back, and splits ints into big-endian bytes. dump builds
 * a multi-line listing, and each row shows an offset, up to 16 hex pairs and a printable-character
 * column. The toHex overloads all end in the four-argument version, and fromHex uses hexValue to
 * decode each digit.
 */
package o;

public class HexUtils {
    private static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String dump(byte[] bytes) {
        return bytes == null ? "(null)" : dump(bytes, 0, bytes.length);
    }

    /**
     * Each row starts with "0x" and the 8-digit offset from toHex(int). The ASCII column for a
     * full row is written only when the next byte arrives, so the last row, full or partial, is
     * finished after the loop. If length is zero or negative, the loop never runs.
     */
    public static String dump(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            return "(null)";
        }
        StringBuilder sb = new StringBuilder();
        int pos = offset;
        int col = 0;
        byte[] line = new byte[16];
        sb.append("\n0x");
        sb.append(toHex(pos));
        while (pos < offset + length) {
            if (col == 16) {
                sb.append(" ");
                for (int k = 0; k < 16; k++) {
                    // Space, control bytes, 126 and negative bytes print as '.', and other bytes
                    // become one-byte strings in the platform default charset.
                    if (line[k] <= 32 || line[k] >= 126) {
                        sb.append(".");
                    } else {
                        sb.append(new String(line, k, 1));
                    }
                }
                sb.append("\n0x");
                sb.append(toHex(pos));
                col = 0;
            }
            byte b = bytes[pos];
            sb.append(" ");
            char[] digits = HEX_UPPER;
            // b is sign-extended to int before >>>, but masking with 15 still gives the high
            // nibble: for b = -1, 0xFFFFFFFF >>> 4 & 15 = 15, so 'F'.
            sb.append(digits[(b >>> 4) & 15]);
            sb.append(digits[b & 15]);
            // The line buffer is reused across rows, so only its first col entries belong to the
            // current row.
            line[col] = b;
            pos++;
            col++;
        }
        // col is between 0 and 16 here, so this block always runs.
        if (col <= 16) {
            int k = 0;
            while (true) {
                // Writes pad + 1 spaces so a short row's ASCII column lines up with full rows. For
                // example, col = 10 gives 18 + 1 = 19 spaces, which stands in for six missing "
                // XX" groups plus the usual separator.
                int pad = (16 - col) * 3;
                if (k >= pad + 1) {
                    break;
                }
                sb.append(" ");
                k++;
            }
            for (int j = 0; j < col; j++) {
                if (line[j] <= 32 || line[j] >= 126) {
                    sb.append(".");
                } else {
                    sb.append(new String(line, j, 1));
                }
            }
        }
        return sb.toString();
    }

    public static String toHex(byte b) {
        return toHex(toBytes(b));
    }

    public static String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length, true);
    }

    public static String toHex(byte[] bytes, boolean upperCase) {
        return toHex(bytes, 0, bytes.length, upperCase);
    }

    public static String toHex(byte[] bytes, int offset, int length) {
        return toHex(bytes, offset, length, true);
    }

    public static String toHex(byte[] bytes, int offset, int length, boolean upperCase) {
        char[] digits = upperCase ? HEX_UPPER : HEX_LOWER;
        // A negative length makes this array allocation throw, and bytes outside the array make
        // the loop throw.
        char[] out = new char[length * 2];
        int outPos = 0;
        for (int k = offset; k < offset + length; k++) {
            byte b = bytes[k];
            int next = outPos + 1;
            out[outPos] = digits[(b >>> 4) & 15];
            outPos = next + 1;
            out[next] = digits[b & 15];
        }
        return new String(out);
    }

    public static String toHex(int i) {
        // Always gives eight digits, for example 255 gives "000000FF".
        return toHex(toBytes(i));
    }

    private static int hexValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        char base;
        if (c >= 'A' && c <= 'F') {
            base = 'A';
        } else if (c < 'a' || c > 'f') {
            throw new RuntimeException("Invalid hex char '" + c + "'");
        } else {
            base = 'a';
        }
        // For example, 'c' gives 2 + 10 = 12. Any character outside 0-9, A-F and a-f has already
        // thrown.
        return (c - base) + 10;
    }

    public static byte[] fromHex(String str) {
        byte[] bytes = new byte[str.length() / 2];
        // If the string has an odd length, the final charAt(i + 1) throws. "0aFF" gives {0x0A,
        // (byte) 0xFF}.
        for (int i = 0; i < str.length(); i += 2) {
            bytes[i / 2] = (byte) ((hexValue(str.charAt(i)) << 4) | hexValue(str.charAt(i + 1)));
        }
        return bytes;
    }

    public static StringBuilder appendHex(StringBuilder sb, byte b, boolean upperCase) {
        char[] digits = upperCase ? HEX_UPPER : HEX_LOWER;
        // The signed shift gives the same nibble as >>> because of the mask.
        sb.append(digits[(b >> 4) & 15]);
        sb.append(digits[b & 15]);
        return sb;
    }

    public static byte[] toBytes(int i) {
        byte[] bytes = new byte[4];
        // Big-endian: 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
        bytes[3] = (byte) (i & 255);
        bytes[2] = (byte) ((i >> 8) & 255);
        bytes[1] = (byte) ((i >> 16) & 255);
        bytes[0] = (byte) ((i >> 24) & 255);
        return bytes;
    }

    public static byte[] toBytes(byte b) {
        return new byte[]{b};
    }
}
