/*
 * Reads brand, category, remote-index and key-code data from bundled SQLite databases and turns
 * the rows into Brand, RemoteInfo, RemoteIndex and RemoteCode objects or int arrays. Each query
 * method takes its SQL from a string resource or builds it inline. It then asks the shared
 * DbOpenHelper to open one of two database files: category IDs 2 and 4 use one file, other IDs the
 * second, and queryCategory always uses the first. It walks the cursor, then closes the database
 * and the cursor. The query methods are synchronized on this instance because they share one
 * helper, whose open handle is replaced on every call and closed when each query ends. Every query
 * method returns null when any exception is thrown.
 */
package com.smart.iremote.utils.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.smart.iremote.R;
import com.smart.iremote.view.model.RemoteCode;
import com.smart.iremote.view.model.RemoteInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.irext.webapi.model.Brand;
import net.irext.webapi.model.RemoteIndex;

public class DbManager {
    Context mContext;
    /**
     * Shared by all query methods; each one opens and closes the database through it, so
     * synchronization keeps one query from closing the handle another is still reading within this
     * instance.
     */
    private DbOpenHelper dbHelper;

    public DbManager(Context mContext) {
        this.mContext = mContext;
        dbHelper = new DbOpenHelper(mContext);
    }

    /**
     * 在字符串中的%前插入反斜杠
     */
    public static String queryString(String searchStr) {
        if (searchStr != null && searchStr != "") {
            StringBuilder mNewSearchString = new StringBuilder();
            mNewSearchString.append(searchStr.trim());
            // Two copies are kept: the loop scans the unmodified one while inserting into the
            // other, and j counts the backslashes already inserted, so index i in the original
            // maps to index i + j in the growing copy.
            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(searchStr.trim());
            int j = 0;
            for (int i = 0; i < mNewSearchString.length(); i++) {
                if (mNewSearchString.charAt(i) == '%') {
                    // Example "a%%b": the first % at i=1 is inserted at 1, giving a\%%b and j=1;
                    // the second at i=2 is inserted at 3, giving a\%\%b.
                    mStringBuilder.insert(i + j, '\\');
                    j += 1;
                }
            }
            return mStringBuilder.toString();
        } else {
            // Null, and input that is empty after trimming, yields an empty string rather than
            // null.
            return "";
        }
    }

    /**
     * Parses a comma-separated list of integers, so "10,20,30" becomes {10, 20, 30}; if any entry
     * fails to parse, the whole result is an empty array, not a partial one.
     */
    private static int[] stringToIntList(String s) {
        if (s == null || s.isEmpty()) {
            return new int[0];
        }

        // split drops trailing empty entries, so "1,2," gives two entries, and "," gives none,
        // which the next check turns into an empty array.
        String[] s_list = s.split("\\,");

        if (s_list.length <= 0) {
            return new int[0];
        }

        int[] intList;

        // in some cases, NumberFormatException might be thrown
        // we should enclose the stream mapping code in a try..catch block
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The stream path needs API level 24; one bad entry aborts the whole stream and
                // falls back to the empty result.
                intList = Arrays.asList(s_list).stream()
                        .mapToInt(Integer::parseInt).toArray();
            } catch (NumberFormatException ignore) {
                intList = new int[0];
            }
        } else {
            // Devices below API 24 take this loop, which gives the same result as the stream path:
            // an entry such as " 20" with a space, or the empty entry from a leading comma, throws
            // and replaces the partly filled array with an empty one.
            intList = new int[s_list.length];
            for (int i = 0; i < s_list.length; i++) {
                try {
                    intList[i] = Integer.parseInt(s_list[i]);
                } catch (NumberFormatException ignore) {
                    intList = new int[0];
                    break;
                }
            }
        }

        return intList;
    }

    /**
     * 根据条件查询本地数据库获取品牌列表
     *
     * @return 品牌对象列表
     */
    synchronized public List<Brand> queryBrandById(int categoryId) {
        List<Brand> brandList = new ArrayList<Brand>();
        Cursor cursor = null;
        try {
            String selectBrandList = mContext.getResources().getString(R.string.selectBrandList);
            SQLiteDatabase dataBase;
            // Category IDs 2 and 4 use the file opened with true (remoter), and every other ID
            // uses remoter_other; the same rule is repeated in each category-aware query here.
            if (categoryId == 2 || categoryId == 4) {
                dataBase = dbHelper.openDatabase(true);
            } else {
                dataBase = dbHelper.openDatabase(false);
            }
            // The resource query has two placeholders, and both are bound to the category ID.
            cursor = dataBase.rawQuery(selectBrandList, new String[]{String.valueOf(categoryId), String.valueOf(categoryId)});
            while (cursor.moveToNext()) {
                String brandId = cursor.getString(cursor.getColumnIndex("id"));
                String catID = cursor.getString(cursor.getColumnIndex("category_id"));
                String brandName = cursor.getString(cursor.getColumnIndex("name"));
                String eng = cursor.getString(cursor.getColumnIndex("name_en"));
                Brand brand = new Brand();
                // IDs are read as strings and parsed, so a non-numeric value throws, and the
                // method then returns null instead of a partial list.
                brand.setId(Integer.parseInt(brandId));
                brand.setName(brandName);
                brand.setNameEn(eng);
                brand.setCategoryId(Integer.parseInt(catID));
                brandList.add(brand);
            }
            dbHelper.closeSeq();
            cursor.close();
            // A query with no matching rows returns an empty list, which callers can tell apart
            // from the null returned on failure.
            return brandList;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                dbHelper.closeSeq();
            }
        }
        return null;
    }

    /**
     * 查询本地数据的分类
     */
    synchronized public List<RemoteInfo> queryCategory() {
        List<RemoteInfo> types = new ArrayList<RemoteInfo>();
        Cursor cursor = null;
        try {
            String selectCategory = mContext.getResources().getString(R.string.selectTypeList);
            // Categories are always read from the file opened with true, whatever category is
            // later chosen.
            SQLiteDatabase dataBase = dbHelper.openDatabase(true);
            cursor = dataBase.rawQuery(selectCategory, null);
            while (cursor.moveToNext()) {
                String _id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String nameEn = cursor.getString(cursor.getColumnIndex("name_en"));
                RemoteInfo remoteInfo = new RemoteInfo();
                remoteInfo.setId(Integer.parseInt(_id));
                remoteInfo.setName(name);
                // The English name is stored as the description, and the version is fixed at 1 for
                // every category.
                remoteInfo.setDescription(nameEn);
                remoteInfo.setVersion(1);
                types.add(remoteInfo);
            }
            dbHelper.closeSeq();
            cursor.close();
            return types;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                dbHelper.closeSeq();
            }
        }
        return null;
    }

    /**
     * 通过输入框模糊查找
     *
     * @param categoryId 分类ID
     * @param str        输入框输入的内容
     * @return 查询到的数据
     */
    synchronized public List<Brand> queryFuzzList(int categoryId, String str) {
        List<Brand> brandList = new ArrayList<Brand>();
        Cursor cursor = null;
        try {
            // 复合查询语句，输入内容作为参数绑定
            String selectStmt = "select * from brand where name_en like ?"
                    + " And brand.category_id = " + categoryId + " LIMIT 10";
            SQLiteDatabase dataBase;

            // 品牌数据被分为两个部分存放在我们的数据库
            if (categoryId == 2 || categoryId == 4) {
                dataBase = dbHelper.openDatabase(true);
            } else {
                dataBase = dbHelper.openDatabase(false);
            }
            // The text is wrapped in % on both sides, so "son" matches any English name containing
            // it, such as Sony, because SQLite LIKE ignores ASCII case.
            cursor = dataBase.rawQuery(selectStmt, new String[]{"%" + str + "%"});
            while (cursor.moveToNext()) {
                String brandName = cursor.getString(cursor.getColumnIndex("name"));
                String brandId = cursor.getString(cursor.getColumnIndex("id"));
                String name_en = cursor.getString(cursor.getColumnIndex("name_en"));
                Brand brand = new Brand();
                brand.setId(Integer.valueOf(brandId));
                brand.setName(brandName);
                brand.setNameEn(name_en);
                // Each returned brand records the search text that found it.
                brand.setInputStr(str);
                brandList.add(brand);
            }
            dbHelper.closeSeq();
            cursor.close();
            return brandList;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                dbHelper.closeSeq();
            }
        }
        return null;
    }

    /**
     * 根据brandId获取遥控器索引列表
     *
     * @return 本条数据库中所有符合条件的遥控器索引
     */
    synchronized public List<RemoteIndex> queryIndexById(int categoryId, int brandId) {
        List<RemoteIndex> remoteIndices = new ArrayList<RemoteIndex>();
        Cursor cursor = null;
        try {
            String selectStmt = mContext.getResources().getString(R.string.selectIndex);
            SQLiteDatabase dataBase;
            if (categoryId == 2 || categoryId == 4) {
                dataBase = dbHelper.openDatabase(true);
            } else {
                dataBase = dbHelper.openDatabase(false);
            }
            // The brand ID is bound to both placeholders of the resource query.
            cursor = dataBase.rawQuery(selectStmt, new String[]{String.valueOf(brandId), String.valueOf(brandId)});
            while (cursor.moveToNext()) {
                String remoteId = cursor.getString(cursor.getColumnIndex("id"));
                String catID = cursor.getString(cursor.getColumnIndex("category_id"));
                String remoteMap = cursor.getString(cursor.getColumnIndex("remote_map"));
                RemoteIndex remoteIndex = new RemoteIndex();
                remoteIndex.setId(Integer.parseInt(remoteId));
                remoteIndex.setCategoryId(Integer.parseInt(catID));
                // The brand ID comes from the argument, not from a column of the row.
                remoteIndex.setBrandId(brandId);
                remoteIndex.setRemoteMap(remoteMap);
                remoteIndices.add(remoteIndex);
            }

            dbHelper.closeSeq();
            cursor.close();
            return remoteIndices;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                dbHelper.closeSeq();
            }
        }
        return null;
    }

    /**
     * 根据index查询遥控器码值列表
     */
    synchronized public int[] queryRemoteValue(int categoryId, int remoteIndex, int key) {
        String values = "";
        Cursor cursor = null;
        try {
            String selectStmt = mContext.getResources().getString(R.string.selectRemoteValue);
            SQLiteDatabase dataBase;
            if (categoryId == 2 || categoryId == 4) {
                dataBase = dbHelper.openDatabase(true);
            } else {
                dataBase = dbHelper.openDatabase(false);
            }
            // Rows are matched by remote index and key number.
            cursor = dataBase.rawQuery(selectStmt, new String[]{String.valueOf(remoteIndex), String.valueOf(key)});
            // If several rows match, only the last row's key_value is kept; with no rows, values
            // stays empty and the result is an empty array.
            while (cursor.moveToNext()) {
                values = cursor.getString(cursor.getColumnIndex("key_value"));
            }
            dbHelper.closeSeq();
            cursor.close();
            return stringToIntList(values);
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                dbHelper.closeSeq();
            }
        }
        return null;
    }

    /**
     * 根据index查询遥控器码值列表
     */
    synchronized public List<RemoteCode> queryRemoteValueAll(int categoryId, int remoteIndex) {
        List<RemoteCode> remoteCodes = new ArrayList<RemoteCode>();
        Cursor cursor = null;
        try {
            String selectStmt = mContext.getResources().getString(R.string.selectRemotValueAll);
            SQLiteDatabase dataBase;
            if (categoryId == 2 || categoryId == 4) {
                dataBase = dbHelper.openDatabase(true);
            } else {
                dataBase = dbHelper.openDatabase(false);
            }
            cursor = dataBase.rawQuery(selectStmt, new String[]{String.valueOf(remoteIndex)});
            while (cursor.moveToNext()) {
                // key_number is stored as the RemoteCode's remote ID, and each row's
                // comma-separated key_value becomes its int array through stringToIntList.
                int key = cursor.getInt(cursor.getColumnIndex("key_number"));
                String values = cursor.getString(cursor.getColumnIndex("key_value"));
                RemoteCode remoteCode = new RemoteCode();
                remoteCode.setRemoteId(key);
                remoteCode.setRemoteValues(stringToIntList(values));
                remoteCodes.add(remoteCode);
            }
            dbHelper.closeSeq();
            cursor.close();
            return remoteCodes;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
                dbHelper.closeSeq();
            }
        }
        return null;
    }
}
