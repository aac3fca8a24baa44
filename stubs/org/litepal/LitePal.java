// Stand-in for LitePal (org.litepal, not served): initialize, getDatabase, findAll, where(...).findFirst over android.database.sqlite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.TableMapping;
import org.xmlpull.v1.XmlPullParser;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    /** Binds LitePal to this context; the database (assets/litepal.xml) is opened on first use. */
    public static synchronized void initialize(Context ctx) {
        if (database != null) database.close();
        database = null;
        context = ctx;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null && database.isOpen()) return database;
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                else if ("version".equals(p.getName())) version = Integer.parseInt(p.getAttributeValue(null, "value"));
                else if ("mapping".equals(p.getName())) classes.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        SQLiteDatabase db = context.openOrCreateDatabase(name.endsWith(".db") ? name : name + ".db", Context.MODE_PRIVATE, null);
        try {
            // Tables are only created when missing and never altered when the version in
            // litepal.xml rises, whereas LitePal upgrades the schema on a higher version, adding
            // and dropping columns.
            for (String c : classes) db.execSQL(TableMapping.createTableSql(Class.forName(c)));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        db.setVersion(version);
        database = db;
        return db;
    }

    /** Every stored row of the model's table, in insertion order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return TableMapping.query(modelClass, null, null, null);
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
