/*
 * Installs a MethodHook that registers one MethodHandler.Common instance under a name recovered at
 * install time from an int array. onInstall builds the handler, runs the private decode over the
 * six ints and passes the interned result to addHandler. decode holds the lock on BlockCipherState
 * while it uses that class's shared index, left and right fields, so two calls cannot interleave
 * their use of them. It works on a clone of DATA, so whatever prepareKeys does to the keys stays
 * on the copy.
 */
package o;

public class CommonHandlerHook extends MethodHook {

    // Round keys for decode (placeholder values).
    public static int[] DATA = new int[18];

    public CommonHandlerHook(Object impl) {
        super(impl);
    }

    @Override
    protected void onInstall() {
        MethodHandler.Common handler = new MethodHandler.Common();
        int[] encoded = {-2001103642, 1765431026, 1107947015, -119486883, 1235365049, -2066087459};
        // Always 0, so the decoded length is 10.
        int mode = android.view.View.MeasureSpec.getMode(0);
        // decode hands its string back through the first slot of this one-element array.
        Object[] out = new Object[1];
        decode(encoded, mode + 10, out);
        addHandler(((String) out[0]).intern(), handler);
    }

    // Deciphers the ints two at a time with a 16-round Feistel network and keeps the first length chars.
    private static void decode(int[] data, int length, Object[] out) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so six ints give twelve slots, of which only the first
            // length are kept.
            char[] chars = new char[data.length << 1];
            int[] keys = (int[]) DATA.clone();
            // index advances two ints per pass, one 64-bit block made of a left and a right half.
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                // Shifting the high char back by 16 and adding the unsigned low char restores the
                // original bits of each int.
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.prepareKeys(keys);
                // The sixteen rounds use keys[0] to keys[15]; keys[16] and keys[17] are applied
                // once after the loop, which is why the key table has 18 entries.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the swap made by the last round, then XORs the right half with keys[16]
                // and the left half with keys[17].
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.prepareKeys(keys);
                // Block n lands at chars[2n] through chars[2n+3], because index already counts
                // ints and each int holds two chars.
                chars[BlockCipherState.index << 1] = block[0];
                chars[(BlockCipherState.index << 1) + 1] = block[1];
                chars[(BlockCipherState.index << 1) + 2] = block[2];
                chars[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Keeping only length chars drops the tail of the last block, and a length above twice
            // data.length would throw.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }
}
