// Stand-in for LitePal's FluentQuery (org.litepal, not served): findFirst over android.database.sqlite.
package org.litepal;

import java.util.Arrays;
import java.util.List;
import org.litepal.crud.TableMapping;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * Lowest id first; LitePal's FluentQuery also has order, limit and find.
     */
    public <T> T findFirst(Class<T> modelClass) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> rows = TableMapping.query(modelClass, where, args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
