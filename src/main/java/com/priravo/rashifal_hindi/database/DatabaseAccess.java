/*
 * Gives one shared reader over the rashifal table, which SQLiteAssetHelper provides from the app's
 * packaged database. Open must be called before any getter, since all of them query the handle it
 * sets, and Close ends that handle for every user of the shared instance. Every getter goes
 * through getColumn with the same filter and ORDER BY id.
 */
package com.priravo.rashifal_hindi.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Reads the entries shipped in assets/databases/rashifal.db. Each list of one category comes back
 * in row order, so an index means the same entry in all three.
 */
public class DatabaseAccess {
    private static final String DATABASE_NAME = "rashifal.db";
    /**
     * Created from the first caller's context and reused by every later caller, whatever context
     * they pass.
     */
    private static DatabaseAccess instance;

    private final SQLiteAssetHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        openHelper = new SQLiteAssetHelper(context, DATABASE_NAME, null, 1);
    }

    public static synchronized DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void Open() {
        // getWritableDatabase is where the helper puts the packaged database in place if it is not
        // there yet.
        database = openHelper.getWritableDatabase();
    }

    public void Close() {
        // Before any Open there is no handle, so Close does nothing.
        if (database != null) {
            database.close();
        }
    }

    public ArrayList<String> getTitle(String category) {
        return getColumn("title", category);
    }

    public ArrayList<String> getData(String category) {
        return getColumn("data", category);
    }

    public ArrayList<String> getImg(String category) {
        return getColumn("img", category);
    }

    private ArrayList<String> getColumn(String column, String category) {
        ArrayList<String> list = new ArrayList<>();
        // Only the category is bound as a parameter; the column name is spliced into the SQL and
        // comes only from the three getters above. A category with no rows gives an empty list.
        Cursor cursor = database.rawQuery("SELECT " + column + " FROM rashifal WHERE category = ? ORDER BY id",
                new String[]{category});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        // Closing the cursor frees it; the database stays open for the next query.
        cursor.close();
        return list;
    }
}
