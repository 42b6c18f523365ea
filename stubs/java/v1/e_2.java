// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (obfuscated v1.e_2; app/database/*), with
// its Configuration (b_2: a(Context) = builder, then c = name, b = callback, a = build) and
// Callback (a_2: d = onCreate, g = onUpgrade). w1.c_2 makes one over the framework's SQLiteOpenHelper.
package v1;

import android.content.Context;

public interface e_2 {
    d_2 getWritableDatabase();

    d_2 getReadableDatabase();

    /** Builds and upgrades the schema; the version is the one the database must have. */
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Called once when the database is first created. */
        public abstract void d(d_2 db);

        /** Called when the stored version is below the wanted one. */
        public abstract void g(d_2 db, int oldVersion, int newVersion);
    }

    /** What the helper opens: context, file name and callback. */
    final class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder a(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private a_2 callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder c(String name) {
                this.name = name;
                return this;
            }

            public Builder b(a_2 callback) {
                this.callback = callback;
                return this;
            }

            public b_2 a() {
                if (context == null) {
                    throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
                }
                if (callback == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                return new b_2(context, name, callback);
            }
        }
    }
}
