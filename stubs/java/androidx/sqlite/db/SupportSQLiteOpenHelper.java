// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (app/database/*), with its Configuration
// and Callback. FrameworkSQLiteOpenHelperFactory makes one over the framework's SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();

    SupportSQLiteDatabase getReadableDatabase();

    /** Builds and upgrades the schema; the version is the one the database must have. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /** Called once when the database is first created. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Called when the stored version is below the wanted one. */
        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);
    }

    /** What the helper opens: context, file name and callback. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            public Configuration build() {
                if (context == null) {
                    throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
                }
                if (callback == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                return new Configuration(context, name, callback);
            }
        }
    }
}
