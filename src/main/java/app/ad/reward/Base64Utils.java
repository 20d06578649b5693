/*
 * Standard Base64 encoding with '=' padding. The static block builds a 65-entry output alphabet,
 * where index 64 is the pad character. It also builds a 256-entry reverse table that maps each
 * alphabet character to its 6-bit value. The encoders turn every three input bytes into four
 * alphabet characters.
 */
package app.ad.reward;

public class Base64Utils {
    public static char alphabet[];
    public static byte decodeTable[];

    static {
        alphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
                'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U',
                'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g',
                'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
                't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', '+', '/', '='};
        // Every byte value starts at -1, so any character outside A-Z, a-z, 0-9, '+' and '/'
        // (including '=') maps to -1. The loops then give the 64 alphabet characters the values 0
        // to 63.
        decodeTable = new byte[256];
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (i + 26 - 'a');
        }
        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (i + 52 - '0');
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }

    /**
     * Base64编码
     *
     * @param u String 需要编码的字符串
     * @return String 编码后的字符串
     */
    public static String encode(String u) {
        return new String(encode(u.getBytes()));
    }

    /**
     * Base64编码
     *
     * @param u 需要编码的byte数组
     * @return char[]
     */
    public static char[] encode(byte u[]) {
        byte t[] = u;
        // The output length rounds the input up to whole 3-byte groups of four chars each. For
        // example, 4 bytes gives (4+2)/3=2 groups, which is 8 chars, and an empty input gives an
        // empty array.
        char[] c = new char[((u.length + 2) / 3) * 4];
        int k, i, j = 0;
        for (int q = 0; q < t.length; ) {
            // Packs up to three bytes into a 24-bit value. k and i record whether the second and
            // third bytes exist, and any missing byte leaves its 8 bits as zero.
            int x = (t[q] & 0x0ff) << 8;
            if (q + 1 < t.length) {
                k = 1;
                x |= t[q + 1] & 0x0ff;
            } else {
                k = 0;
            }
            x <<= 8;
            if (q + 2 < t.length) {
                i = 1;
                x |= t[q + 2] & 0x0ff;
            } else {
                i = 0;
            }
            // Chars are filled from last to first while x shifts right 6 bits at each step. A
            // missing third byte makes the last char '=', and a missing second byte also makes the
            // third char '='. For example, the single byte 0x4D gives x=0x4D0000, which encodes as
            // 'T','Q','=','='.
            c[j + 3] = alphabet[i != 0 ? x & 0x03f : 64];
            x >>= 6;
            c[j + 2] = alphabet[k != 0 ? x & 0x03f : 64];
            x >>= 6;
            c[j + 1] = alphabet[x & 0x03f];
            x >>= 6;
            c[j] = alphabet[x & 0x03f];
            q += 3;
            j += 4;
        }
        return c;
    }

}
