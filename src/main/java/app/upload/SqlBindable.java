/*
 * Supplies SQL text and binds its positional arguments into a compiled SQLite program.
 */
package app.upload;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlBindable {
    String getSql();

    void bindArgs(SupportSQLiteProgram binder);
}
