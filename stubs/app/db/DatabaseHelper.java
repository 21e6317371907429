/* Stand-in for the cursor-mapping interface of the Firebase / Play services SQLite store whose lambdas BlobConcatenator and CursorNextMapper are; no job reaches it. */
package app.db;

public final class DatabaseHelper {

    public interface CursorMapper<A, B> {

        B apply(A input);
    }
}
