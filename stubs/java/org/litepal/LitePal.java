// Stand-in for LitePal (not served by any registry): models from assets/litepal.xml kept in Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

public class LitePal {
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        List<Class<?>> models = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String v = p.getAttributeValue(null, "value");
                if (p.getName().equals("dbname")) name = v;
                else if (p.getName().equals("version")) version = Integer.parseInt(v);
                else if (p.getName().equals("mapping")) models.add(Class.forName(p.getAttributeValue(null, "class")));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> m : models) {
                    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + m.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
                    // Only String, int, long and boolean fields become columns here (see columns);
                    // LitePal itself also maps types such as float, double and Date, which this
                    // stub leaves out of the table.
                    for (Field f : columns(m)) sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
                    db.execSQL(sql.append(")").toString());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Upgrading here only re-runs the CREATE TABLE IF NOT EXISTS statements, so a
                // newly listed model gets its table but an existing table keeps its old columns;
                // LitePal itself compares the mapping with the tables and adds or drops columns.
                onCreate(db);
            }
        };
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new Query(null, null).find(modelClass);
    }

    /** conditions[0] is the WHERE clause, the rest its ? arguments. */
    public static Query where(String... conditions) {
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return new Query(conditions[0], args);
    }

    public static class Query {
        private final String where;
        private final String[] args;

        Query(String where, String[] args) {
            this.where = where;
            this.args = args;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            try (Cursor c = helper.getWritableDatabase().query(modelClass.getSimpleName(), null, where, args, null, null, "id")) {
                while (c.moveToNext()) {
                    T o = modelClass.getDeclaredConstructor().newInstance();
                    ((LitePalSupport) o).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                    for (Field f : columns(modelClass)) {
                        int i = c.getColumnIndexOrThrow(f.getName());
                        Class<?> t = f.getType();
                        if (c.isNull(i)) { if (!t.isPrimitive()) f.set(o, null); }
                        else if (t == String.class) f.set(o, c.getString(i));
                        else if (t == int.class) f.setInt(o, c.getInt(i));
                        else if (t == long.class) f.setLong(o, c.getLong(i));
                        else f.set(o, c.getInt(i) != 0);
                    }
                    list.add(o);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }

    /** Inserts the model, or updates its row once it has one. */
    public static boolean save(LitePalSupport model) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                if (v == null) cv.putNull(f.getName());
                else if (v instanceof String) cv.put(f.getName(), (String) v);
                else if (v instanceof Boolean) cv.put(f.getName(), (Boolean) v ? 1 : 0);
                else cv.put(f.getName(), ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = model.getClass().getSimpleName();
        if (model.baseObjId > 0 && db.update(table, cv, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) return true;
        model.baseObjId = db.insert(table, null, cv);
        return model.baseObjId > 0;
    }

    public static int delete(LitePalSupport model) {
        if (model.baseObjId <= 0) return 0;
        int n = helper.getWritableDatabase().delete(model.getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(model.baseObjId)});
        model.baseObjId = 0;
        return n;
    }

    /** The model's own String, int, long and boolean fields; "id" is the row key. */
    private static List<Field> columns(Class<?> model) {
        List<Field> list = new ArrayList<>();
        for (Field f : model.getDeclaredFields()) {
            Class<?> t = f.getType();
            boolean simple = t == String.class || t == int.class || t == long.class || t == boolean.class || t == Boolean.class;
            if (simple && !f.getName().equals("id") && (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}
