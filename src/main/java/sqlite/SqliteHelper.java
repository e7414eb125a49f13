/*
 * Runs single SQL statements against a SQLite file, opening it for each call. copyDatabaseFromRaw
 * seeds the file from a bundled raw resource on first run. Query rows come back as maps from
 * column name to string value, one map per row, so callers parse numbers themselves, as FavDao and
 * ListDao do.
 */
package sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvilia.meishi001.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SqliteHelper {

    /**
     * Created eagerly. Every method is static, so the instance serves only getInstance callers.
     */
    private static SqliteHelper instance = new SqliteHelper();

    /**
     * Opens an existing file read-write. Otherwise it creates missing parent folders and a new
     * empty database, which has none of the tables the DAOs query.
     */
    private static SQLiteDatabase openDatabase(String path) {
        SQLiteDatabase db = null;
        File file = new File(path);
        if(file.exists()) {
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }else {
            File parentPath = file.getParentFile();
            if (!parentPath.exists()) {
                parentPath.mkdirs();
            }
            db = SQLiteDatabase.openOrCreateDatabase(path, null);
        }
        return db;
    }

    private SqliteHelper() {

    }

    public static SqliteHelper getInstance() {
        return instance;
    }

    public static void copyDatabaseFromRaw(Context context, String path) {
        try {
            // Copies only when the file is absent, so an existing database is never overwritten.
            if (!(new File(path)).exists()) {
                try (InputStream is = context.getResources().openRawResource(R.raw.sb);
                        FileOutputStream fos = new FileOutputStream(path)) {
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                }
            }
        } catch (Exception e) {
            // A partial copy is removed, so the next start copies the database again.
            new File(path).delete();
            e.printStackTrace();
        }

    }

    /**
     * Opens and closes the database around each statement with no transaction. SQL errors from
     * execSQL reach the caller.
     */
    public static void execute(String path, String sql) {
        SQLiteDatabase db = openDatabase(path);
        db.execSQL(sql);
        db.close();
    }

    public static List query(String path, String sql) {
        List ret = new ArrayList();
        SQLiteDatabase db = openDatabase(path);
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        db.close();

        // Column names are read once and reused for every row.
        String columnNames[] = cursor.getColumnNames();
        if (cursor.moveToFirst()) {
            do {
                Map row = new HashMap();
                for (int i=0; i<columnNames.length; i++) {
                    // Every column is read with getString, so a count of 3 arrives as "3" and a
                    // SQL NULL as null.
                    row.put(columnNames[i], cursor.getString(cursor.getColumnIndex(columnNames[i])));
                }
                ret.add(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // A query with no rows gives an empty list, not null.
        return ret;
    }
}
