// Stand-in for SqlBrite 3's SqlBrite (obfuscated rd.e_2; app/database/OfflineDataStore.java) and its
// Builder (c_2: a = build); a(helper, scheduler) = wrapDatabaseHelper.
package rd;

import jf.i_2;

public final class e_2 {
    e_2() {
    }

    /** A database over the helper whose queries emit on the given scheduler. */
    public a_2 a(androidx.sqlite.db.SupportSQLiteOpenHelper helper, i_2 scheduler) {
        return new a_2(helper, scheduler);
    }

    public static final class c_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
