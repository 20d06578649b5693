/*
 * Turns annotated classes into SQLite tables and moves data between rows and objects by
 * reflection. createTablesByClasses builds every schema table plus download_history. The addColumn
 * helpers run that step first and then add a column only if it is absent, so upgrade steps can be
 * repeated. toValues and readAll map @Column fields, including inherited ones, to ContentValues
 * and back.
 */
package com.telvovex.p2p.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.data.local.annotation.Column;
import com.telvovex.p2p.data.local.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds tables from @Table / @Column classes (int, long, boolean → INTEGER; the rest TEXT; a
 * column "id" is the INTEGER PRIMARY KEY) and maps rows to and from those classes.
 */
public class TableHelper {

    public static void createTablesByClasses(SQLiteDatabase db, Class[] classes) {
        for (Class<?> clazz : classes) {
            createTable(db, clazz, tableName(clazz));
        }
        // download_history has no annotated class, so its SQL comes from DBConstant; IF NOT EXISTS
        // makes repeated runs harmless.
        db.execSQL(DBConstant.CREATE_DOWNLOAD_HISTORY);
    }

    public static void createTable(SQLiteDatabase db, Class clazz, String table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        List<Field> fields = columnFields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            String column = columnName(fields.get(i));
            // Columns follow the order columnFields returns. For a class with an int id and a
            // String name, this builds "CREATE TABLE IF NOT EXISTS t (id INTEGER PRIMARY KEY, name
            // TEXT)".
            sql.append(i == 0 ? "" : ", ").append(column).append(' ').append(sqlType(fields.get(i).getType()));
            if ("id".equals(column)) {
                sql.append(" PRIMARY KEY");
            }
        }
        db.execSQL(sql.append(')').toString());
    }

    public static void addColumnString(SQLiteDatabase db, Class clazz, String column) {
        addColumn(db, clazz, column, "TEXT");
    }

    public static void addColumnInteger(SQLiteDatabase db, Class clazz, String column, int defaultValue) {
        // The default is written into the SQL, so rows that already exist get it as the new
        // column's value.
        addColumn(db, clazz, column, "INTEGER DEFAULT " + defaultValue);
    }

    /**
     * Every upgrade path ends in these steps, so they first create any table of the current schema
     * that is missing (with all its columns); a column the table already has is left alone.
     */
    private static void addColumn(SQLiteDatabase db, Class<?> clazz, String column, String type) {
        createTablesByClasses(db, DBConstant.DB_CLASSES);
        String table = tableName(clazz);
        // LIMIT 0 returns no rows but still reports the column names, which is a cheap way to
        // check whether the column already exists.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            if (cursor.getColumnIndex(column) >= 0) {
                return;
            }
        }
        // ALTER TABLE cannot take bound parameters, so the table, column and type are joined
        // straight into the SQL.
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
    }

    static String tableName(Class<?> clazz) {
        // The class must carry @Table; without it getAnnotation returns null and this throws.
        return clazz.getAnnotation(Table.class).name();
    }

    /** The entity's @Column fields as values to insert. */
    static ContentValues toValues(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(entity.getClass())) {
                Object value = field.get(entity);
                String column = columnName(field);
                if (value == null) {
                    // A null field is stored as SQL NULL, which readAll later skips, leaving the
                    // field at its constructed value.
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    // Booleans become 1 or 0 to match the INTEGER column created for them.
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer || value instanceof Long) {
                    // int and long values are both widened to long.
                    values.put(column, ((Number) value).longValue());
                } else {
                    // Any other type is stored by its toString, but readAll only reads String
                    // back, so such fields keep their constructed values on load.
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Every row of the cursor as an entity of the given class. */
    static <T> ArrayList<T> readAll(Cursor cursor, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        List<Field> fields = columnFields(clazz);
        try {
            while (cursor.moveToNext()) {
                // The class needs an accessible no-argument constructor; otherwise the reflective
                // exception is rethrown as IllegalStateException.
                T entity = clazz.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(columnName(field));
                    // A column missing from the query, or holding NULL, leaves the field at the
                    // value the constructor gave it.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        // Any nonzero integer reads as true, which matches the 1 and 0 that
                        // toValues writes.
                        field.set(entity, cursor.getInt(index) != 0);
                    } else if (type == String.class) {
                        field.set(entity, cursor.getString(index));
                    }
                }
                list.add(entity);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static List<Field> columnFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Walks up the class hierarchy so columns declared in a base class are included, stopping
        // at Object.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    // setAccessible lets private annotated fields be read and written.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String columnName(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Boolean.class) {
            // Primitive and boxed int, long and boolean all map to INTEGER. Everything else,
            // including float or double, becomes TEXT.
            return "INTEGER";
        }
        return "TEXT";
    }
}
