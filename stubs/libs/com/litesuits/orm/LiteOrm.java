// Small replacement for the LiteOrm library (entities with int and String fields stored by reflection in Android SQLite), written for this project.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {

    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    private LiteOrm(SQLiteDatabase db) {
        this.db = db;
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> clazz = builder.getQueryClass();
        ArrayList<T> list = new ArrayList<>();
        // Reads the whole table with no selection, order or limit; LiteOrm's QueryBuilder can
        // carry such conditions, but this one holds only the entity class.
        Cursor c = db.query(table(clazz), null, null, null, null, null, null);
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field f : fields(clazz)) {
                    int i = c.getColumnIndex(f.getName());
                    if (!c.isNull(i)) f.set(entity, f.getType() == int.class ? c.getInt(i) : c.getString(i));
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    /** Returns the new row id, or -1 when the algorithm stops the insert on a conflict. */
    public long insert(Object entity, ConflictAlgorithm conflictAlgorithm) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(entity.getClass())) {
                Object v = f.get(entity);
                values.put(f.getName(), v == null ? null : v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        try {
            return db.insertWithOnConflict(table(entity.getClass()), null, values, conflictAlgorithm.code);
        } catch (SQLException e) {
            return -1;
        }
    }

    public int deleteAll(Class<?> clazz) {
        return db.delete(table(clazz), "1", null);
    }

    private String table(Class<?> clazz) {
        String name = clazz.getAnnotation(Table.class).value();
        // Each entity class gets its table once per LiteOrm instance, through CREATE TABLE IF NOT
        // EXISTS, and the table is never altered afterwards; LiteOrm itself adds columns for
        // fields that are new to an existing table.
        if (tables.add(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            List<Field> fields = fields(clazz);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                sql.append(i > 0 ? ", " : "").append(f.getName()).append(f.getType() == int.class ? " INTEGER" : " TEXT")
                        .append(f.isAnnotationPresent(PrimaryKey.class) ? " PRIMARY KEY" : "");
            }
            db.execSQL(sql.append(")").toString());
        }
        return name;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isSynthetic() || Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }
}
