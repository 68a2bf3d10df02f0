// Stand-in for irext's decode SDK net.irext.decode.sdk.IRDecode (its native decoder can't be had): derives IR timing patterns from the opened code file.
package net.irext.decode.sdk;

import android.util.Log;

import net.irext.decode.sdk.bean.ACStatus;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

public class IRDecode {

    private static final String TAG = "IRDecode";
    // NEC-style timings in microseconds
    private static final int LEADER_MARK = 9000;
    private static final int LEADER_SPACE = 4500;
    private static final int BIT_MARK = 560;
    private static final int ZERO_SPACE = 560;
    private static final int ONE_SPACE = 1690;

    private static final IRDecode INSTANCE = new IRDecode();

    private byte[] codeFile;
    private int category;
    private int subCate;

    private IRDecode() {
    }

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the code file of a remote.
     *
     * @return 0 when the file was read, -1 otherwise (the previous file is then closed)
     */
    public synchronized int openFile(int category, int subCate, String path) {
        File file = new File(path);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] bytes = new byte[(int) in.length()];
            in.readFully(bytes);
            if (bytes.length == 0) {
                throw new IOException("empty file");
            }
            this.codeFile = bytes;
            this.category = category;
            this.subCate = subCate;
            return 0;
        } catch (IOException e) {
            Log.w(TAG, "can't open " + path + ": " + e.getMessage());
            this.codeFile = null;
            return -1;
        }
    }

    /**
     * The mark/space pattern (microseconds) of one key press: a leader, then a frame built from the
     * file's checksum, the file's bytes picked by the key, the key code, the AC status and the wind
     * direction change, each bit a mark and a short (0) or long (1) space, then a closing mark.
     * An empty array when no file is open.
     */
    public synchronized int[] decodeBinary(int keyCode, ACStatus acStatus, int changeWindDir) {
        if (codeFile == null) {
            return new int[0];
        }
        CRC32 crc = new CRC32();
        crc.update(codeFile, 0, codeFile.length);
        long fileSum = crc.getValue();
        byte[] status = acStatus == null ? new byte[3] : acStatus.toBytes();
        int pick = (keyCode & 0x7fffffff) * 2 % codeFile.length;
        byte[] frame = {
                (byte) fileSum, (byte) (fileSum >>> 8),
                codeFile[pick], codeFile[(pick + 1) % codeFile.length],
                (byte) keyCode, (byte) (category << 4 | subCate & 0xf),
                status[0], status[1], status[2], (byte) changeWindDir, 0};
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] ^= frame[i];
        }
        int[] pattern = new int[2 + frame.length * 16 + 1];
        int n = 0;
        pattern[n++] = LEADER_MARK;
        pattern[n++] = LEADER_SPACE;
        for (byte b : frame) {
            for (int bit = 0; bit < 8; bit++) {
                pattern[n++] = BIT_MARK;
                pattern[n++] = (b >> bit & 1) == 1 ? ONE_SPACE : ZERO_SPACE;
            }
        }
        pattern[n] = BIT_MARK;
        return pattern;
    }
}
