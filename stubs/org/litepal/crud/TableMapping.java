// Stand-in for LitePal's table mapping internals (org.litepal, not served): model fields <-> columns.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.litepal.LitePal;

public final class TableMapping {
    private TableMapping() {}

    public static String tableName(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id");
    }

    /**
     * Only String and int/Integer become columns in this stub, so fields of any other type are
     * left out of its tables without notice; LitePal also maps the other primitives, their boxed
     * types and Date.
     */
    static String sqlType(Class<?> t) {
        if (t == String.class) return "text";
        if (t == int.class || t == Integer.class) return "integer";
        return null;
    }

    /** The model's own persistent fields (those of its classes below LitePalSupport). */
    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    public static String createTableSql(Class<?> c) {
        StringBuilder sb = new StringBuilder("create table if not exists ").append(tableName(c))
                .append(" (id integer primary key autoincrement");
        for (Field f : fields(c)) if (!isId(f)) sb.append(", ").append(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
        return sb.append(')').toString();
    }

    static ContentValues values(Object o) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                if (isId(f)) continue;
                String k = f.getName().toLowerCase();
                Object v = f.get(o);
                if (v == null) cv.putNull(k);
                else if (v instanceof Integer) cv.put(k, (Integer) v);
                else cv.put(k, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    static void set(Object o, Field f, Cursor c, int i) throws IllegalAccessException {
        if (c.isNull(i)) {
            if (!f.getType().isPrimitive()) f.set(o, null);
            return;
        }
        if (f.getType() == String.class) f.set(o, c.getString(i));
        else f.set(o, c.getInt(i));
    }

    static void assignId(Object o, long id) {
        try {
            for (Field f : fields(o.getClass())) {
                if (isId(f) && f.getType() != String.class) f.set(o, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> List<T> query(Class<T> c, String where, String[] args, String limit) {
        List<T> out = new ArrayList<>();
        List<Field> fields = fields(c);
        try (Cursor cur = LitePal.getDatabase().query(tableName(c), null, where, args, null, null, "id", limit)) {
            Constructor<T> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (cur.moveToNext()) {
                T o = ctor.newInstance();
                for (Field f : fields) {
                    int i = cur.getColumnIndex(isId(f) ? "id" : f.getName().toLowerCase());
                    if (i >= 0) set(o, f, cur, i);
                }
                out.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + c.getName(), e);
        }
        return out;
    }
}
