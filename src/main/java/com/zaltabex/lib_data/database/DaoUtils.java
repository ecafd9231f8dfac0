/*
 * Keeps sticker notes and love words in two tables of one SQLite database and maps their rows to
 * and from entity objects. init builds one DbHelper over the application context and hands it to
 * both managers, which are held in static fields, so the getters return null until init has run.
 * Each manager opens the database through the helper on every call and orders queries by _id.
 * After an insert it stores the new row id back in the entity.
 */
package com.zaltabex.lib_data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltabex.lib_data.entity.db.LoveWordEntity;
import com.zaltabex.lib_data.entity.db.StickerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local data, on Android's SQLite: sticker notes and love words. init is called once at
 * start, before either manager is used.
 */
public class DaoUtils {
    private static StickerManager stickerManager;
    private static LoveWordManager loveWordManager;

    public static void init(Context context) {
        // The application context outlives any screen, so the static managers hold no activity.
        DbHelper helper = new DbHelper(context.getApplicationContext());
        stickerManager = new StickerManager(helper);
        loveWordManager = new LoveWordManager(helper);
    }

    public static StickerManager getStickerManager() {
        return stickerManager;
    }

    public static LoveWordManager getLoveWordManager() {
        return loveWordManager;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Version 1: onCreate runs only when the database file does not exist yet, and raising
            // the version would call onUpgrade, which leaves the tables as they are.
            super(context, "app.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE sticker (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, date TEXT, time TEXT)");
            // is_collect stores the flag as an integer, 0 unless written.
            db.execSQL("CREATE TABLE love_word (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, "
                    + "time TEXT, is_collect INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static class StickerManager {
        private final DbHelper helper;

        StickerManager(DbHelper helper) {
            this.helper = helper;
        }

        public void insertData(StickerEntity entity) {
            ContentValues values = new ContentValues();
            values.put("content", entity.getContent());
            values.put("date", entity.getDate());
            values.put("time", entity.getTime());
            // insert returns the new row id, or -1 when the row could not be written, and that
            // value becomes the entity's id either way.
            entity.setId(helper.getWritableDatabase().insert("sticker", null, values));
        }

        /**
         * Every note, oldest first.
         */
        public List<StickerEntity> queryAll() {
            return query(null, null);
        }

        /**
         * The notes written on that day (yyyy-MM-dd), oldest first.
         */
        public List<StickerEntity> queryData(String date) {
            // Matches the whole stored string, so the argument must be in the same yyyy-MM-dd form
            // the notes were stored with.
            return query("date = ?", new String[]{date});
        }

        /**
         * A null selection and null args return every row; ordering by the autoincrement _id gives
         * insertion order.
         */
        private List<StickerEntity> query(String selection, String[] args) {
            List<StickerEntity> list = new ArrayList<>();
            // try-with-resources closes the cursor even if reading a row throws.
            try (Cursor cursor = helper.getReadableDatabase().query("sticker",
                    new String[]{"_id", "content", "date", "time"}, selection, args, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    StickerEntity entity = new StickerEntity();
                    // Column indexes follow the projection order above: 0 _id, 1 content, 2 date,
                    // 3 time.
                    entity.setId(cursor.getLong(0));
                    entity.setContent(cursor.getString(1));
                    entity.setDate(cursor.getString(2));
                    entity.setTime(cursor.getString(3));
                    list.add(entity);
                }
            }
            return list;
        }
    }

    public static class LoveWordManager {
        private final DbHelper helper;

        LoveWordManager(DbHelper helper) {
            this.helper = helper;
        }

        public void insertData(LoveWordEntity entity) {
            // The row id SQLite assigns, or -1 on failure, replaces whatever id the entity had.
            entity.setId(helper.getWritableDatabase().insert("love_word", null, values(entity)));
        }

        /**
         * Writes the entity back over the row with its id.
         */
        public void updateData(LoveWordEntity entity) {
            // Rows match on _id alone; if none has that id nothing changes. A null id becomes the
            // text "null", which matches no row.
            helper.getWritableDatabase().update("love_word", values(entity), "_id = ?",
                    new String[]{String.valueOf(entity.getId())});
        }

        /**
         * Every love word, in the order they were stored.
         */
        public List<LoveWordEntity> queryAll() {
            List<LoveWordEntity> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query("love_word",
                    new String[]{"_id", "title", "content", "time", "is_collect"}, null, null, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    LoveWordEntity entity = new LoveWordEntity();
                    entity.setId(cursor.getLong(0));
                    entity.setTitle(cursor.getString(1));
                    entity.setContent(cursor.getString(2));
                    entity.setTime(cursor.getString(3));
                    // Any nonzero stored value reads as collected.
                    entity.setIsCollect(cursor.getInt(4) != 0);
                    list.add(entity);
                }
            }
            return list;
        }

        /**
         * Shared by insert and update, so both write the same four columns; _id is never written,
         * since SQLite assigns it on insert and update selects by it.
         */
        private ContentValues values(LoveWordEntity entity) {
            ContentValues values = new ContentValues();
            values.put("title", entity.getTitle());
            values.put("content", entity.getContent());
            values.put("time", entity.getTime());
            values.put("is_collect", entity.getIsCollect() ? 1 : 0);
            return values;
        }
    }
}
