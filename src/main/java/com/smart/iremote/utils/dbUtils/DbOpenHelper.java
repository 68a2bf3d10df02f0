/*
 * Locates the two bundled SQLite files the queries read, copies them on first use, and opens them.
 * openDatabase picks a file by its flag and copies the matching .db asset into the app's databases
 * directory if the file is not there yet. It then opens the file and keeps the handle in db, which
 * closeSeq later closes; each open replaces the previous handle. DB_PATH is static and is
 * rewritten from the context's package name on every openDatabase call, so isHavaThisDb looks
 * under whichever path was last set.
 */
package com.smart.iremote.utils.dbUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DbOpenHelper {
    public static final String DB_NAME = "remoter";// 保存的数据库文件名
    public static final String DB_NAME_OTHER = "remoter_other";// 保存的数据库文件名 备用

    /**
     * This default holds only until openDatabase replaces it with the context's package name.
     */
    public static String PACKAGE_NAME = "com.mobile.iremote";
    /**
     * Environment.getDataDirectory() is normally /data, giving /data/data/<package>/databases.
     */
    public static String DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/"
            + PACKAGE_NAME + "/databases";


    /**
     * Reports whether irext_other.db exists in DB_PATH, and creates the directory first as a side
     * effect.
     */
    public static boolean isHavaThisDb() {
        File f = new File(DB_PATH);
        if (!f.exists()) {
            f.mkdirs();
        }
        String dbPath = DB_PATH + "/" + "irext_other.db";
        boolean exists = false;
        File file = new File(dbPath);
        if (!file.exists()) {
            Log.e("TAG", "isHavaThisDb: false   没有文件 ");
            exists = false;
        } else {
            Log.e("TAG", "isHavaThisDb: true   有文件 ");
            exists = true;
        }
        return exists;
    }

    private SQLiteDatabase db = null;
    /**
     * Number of bytes read from the asset in each pass of the copy loop.
     */
    private final int BUFFER_SIZE = 400000;

    private Context context;

    public DbOpenHelper(Context context) {
        this.context = context;
    }

    /**
     * 关闭数据库
     */
    public void closeSeq() {
        if (db != null) {
            db.close();
        }
    }

    /*
     *
     * 打开数据库，首次打开时从assets复制数据库文件
     */
    public SQLiteDatabase openDatabase(boolean isMeiGuo) {
        boolean isit = isMeiGuo;
        PACKAGE_NAME = context.getPackageName();
        DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/"
                + PACKAGE_NAME + "/databases";
        try {
            File f = new File(DB_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            String path;
            if (isit) {
                path = DB_PATH + "/" + DB_NAME;
            } else {
                path = DB_PATH + "/" + DB_NAME_OTHER;
            }
            File file = new File(path);
            if (!file.exists()) {
                InputStream inputStream;
                if (isit) {
                    // The assets carry a .db extension, but the copy is saved under the name
                    // without it.
                    inputStream = context.getAssets().open(DB_NAME + ".db");
                } else {
                    inputStream = context.getAssets().open(DB_NAME_OTHER + ".db");
                }
                // Copying to a .tmp file and renaming only after a complete copy keeps a
                // half-written file from sitting at the final path, where the exists check would
                // accept it on the next open.
                File tmp = new File(path + ".tmp");
                try (InputStream in = inputStream;
                     FileOutputStream fout = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int count = 0;
                    while ((count = in.read(buffer)) > 0) {
                        fout.write(buffer, 0, count);
                    }
                    fout.flush();
                } catch (IOException | RuntimeException e) {
                    tmp.delete();
                    throw e;
                }
                if (!tmp.renameTo(file)) {
                    tmp.delete();
                    throw new IOException("Rename failed: " + tmp.getPath());
                }
            }

            // Each call opens a new handle and overwrites db, so closeSeq closes only the most
            // recent one.
            db = SQLiteDatabase.openOrCreateDatabase(path, null);
            return db;
        } catch (FileNotFoundException e) {
            Log.e("Database", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("Database", "IO exception");
            e.printStackTrace();
        }
        return null;
    }
}
