package app.upload;

/**
 * SQL text plus the values bound to its placeholders, numbered from 1.
 */
public interface SqlBindable {
    String getSql();

    void bindArgs(SqlProgram binder);
}
