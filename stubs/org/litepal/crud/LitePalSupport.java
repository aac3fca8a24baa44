// Stand-in for LitePal's model base class (org.litepal, not served): save/saveOrUpdate over android.database.sqlite.
package org.litepal.crud;

import java.util.Arrays;
import org.litepal.LitePal;

public class LitePalSupport {
    /** Inserts this object as a new row; its id field receives the row id. */
    public boolean save() {
        long id = LitePal.getDatabase().insert(TableMapping.tableName(getClass()), null, TableMapping.values(this));
        if (id == -1) return false;
        TableMapping.assignId(this, id);
        return true;
    }

    /**
     * Updates the rows matching conditions (clause, values...) with this object's values, or inserts it if none match;
     * one call at a time, so loads running side by side store a row once.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) return save();
        synchronized (LitePalSupport.class) {
            int n = LitePal.getDatabase().update(TableMapping.tableName(getClass()), TableMapping.values(this),
                    conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
            return n > 0 || save();
        }
    }
}
