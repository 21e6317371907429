/*
 * Stores animation types in an SQLite table and, through a second constructor, builds a chain of
 * value providers. The database constructor fills the name fields and creates the table if needed.
 * insertAll adds the items whose id countById does not find, and findByMoveType and findById read
 * rows back into AnimationType objects. The component constructor puts providers into the same
 * Object fields, while the database methods cast those fields to String and DatabaseHelper as the
 * first constructor sets them.
 */
package app.animation2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.animation3.AnimationType;
import app.options.RequestOptions;
import app.video.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public final class AnimationTypeStore {
    // The fields hold table and column names for the database constructor,
    // and component providers for the component constructor.
    public Object colClassName;
    public Object colId;
    public Object colIsFree;
    public Object colMoveType;
    public Object colName;
    public Object colThumbSrc;
    public Object context;
    public Object dbHelper;
    public Object tableName;

    public AnimationTypeStore(Context context) {
        tableName = "Animation_Type";
        colId = "ID";
        colName = "Name";
        colClassName = "ClassName";
        colThumbSrc = "ThumbImageSrc";
        colMoveType = "AnimationTypeMove";
        colIsFree = "IsFree";
        dbHelper = DatabaseHelper.getInstance(context);
        // The ID column has no key or unique constraint, so only the check in insertAll keeps ids
        // from repeating. IsFree is declared with no type, so SQLite keeps its values as given.
        String cmd = new StringBuilder("Create  Table IF NOT EXISTS ")
                .append((String) tableName).append("(").append((String) colId).append(" INTEGER  , ")
                .append((String) colName).append(" TEXT ,").append((String) colClassName).append(" TEXT ,")
                .append((String) colThumbSrc).append(" TEXT,").append((String) colMoveType).append(" TEXT,")
                .append((String) colIsFree).append(" )").toString();
        SQLiteDatabase db = ((DatabaseHelper) dbHelper).getWritableDatabase();
        this.context = context;
        // IF NOT EXISTS lets every construction run this statement without failing once the table
        // exists.
        db.execSQL(cmd);
    }

    public final void insertAll(List<AnimationType> list) {

        SQLiteDatabase db = ((DatabaseHelper) dbHelper).getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused for all items, and each insert puts all six keys again,
            // so no value carries over from the previous item.
            ContentValues cv = new ContentValues();

            for (int i = 0; i < list.size(); i++) {
                AnimationType item = list.get(i);
                // Items whose id already has a row are skipped, so calling insertAll again with
                // the same list adds nothing.
                if (countById(item.id) == 0) {
                    cv.put((String) colId, item.id);
                    cv.put((String) colName, item.name);
                    cv.put((String) colClassName, item.className);
                    cv.put((String) colThumbSrc, item.thumbImageSrc);
                    cv.put((String) colMoveType, item.animationTypeMove);
                    cv.put((String) colIsFree, item.isFree);
                    db.insert((String) tableName, null, cv);
                }
            }

            // The transaction is marked for commit only after the whole loop. An exception skips
            // this line, so endTransaction rolls back every insert made in this call.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is logged and swallowed, so the caller gets no sign that nothing was
            // stored.
            Log.e(null, String.valueOf(e.getMessage()));
        } finally {
            // Ended on every path, so a failed insert leaves no transaction open.
            db.endTransaction();
        }
    }

    public final int countById(int id) {
        // Counts every row with this id. For example, two stored rows with id 5 give 2, and no row
        // gives 0.
        String query = new StringBuilder("select * from ").append((String) tableName).append(" where ")
                .append((String) colId).append("='").append(id).append("'").toString();
        Cursor cursor = ((DatabaseHelper) dbHelper).getReadableDatabase().rawQuery(query, null);
        int numberOfRows = 0;
        if (cursor.getCount() > 0) {
            numberOfRows = cursor.getCount();
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return numberOfRows;
    }

    public final List<AnimationType> findByMoveType(String moveType) {
        List<AnimationType> animationTypeList = new ArrayList<>();
        // moveType is passed as a bound selection argument, and an empty list is returned when no
        // row matches.
        Cursor cursor = ((DatabaseHelper) dbHelper).getReadableDatabase()
                .query((String) tableName, new String[]{(String) colId, (String) colName, (String) colClassName,
                                (String) colThumbSrc, (String) colMoveType, (String) colIsFree},
                        (String) colMoveType + "=?", new String[]
                                {moveType}, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                AnimationType animationType = new AnimationType();
                // Columns are found by name, so this loop does not depend on projection order,
                // unlike findById.
                animationType.id = cursor.getInt(cursor.getColumnIndex((String) colId));
                animationType.name = cursor.getString(cursor.getColumnIndex((String) colName));
                animationType.className = cursor.getString(cursor.getColumnIndex((String) colClassName));
                animationType.thumbImageSrc = cursor.getString(cursor.getColumnIndex((String) colThumbSrc));
                animationType.animationTypeMove = cursor.getString(cursor.getColumnIndex((String) colMoveType));
                // IsFree is read as a string, whatever type it was stored with.
                animationType.isFree = cursor.getString(cursor.getColumnIndex((String) colIsFree));

                animationTypeList.add(animationType);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return animationTypeList;
    }

    /**
     * Reads columns by position, so the projection order must match the constructor's argument
     * order. Returns null when no row has this id.
     */
    public final AnimationType findById(int id) {
        Cursor cursor = ((DatabaseHelper) dbHelper).getReadableDatabase()
                .query((String) tableName, new String[]{(String) colId, (String) colName, (String) colClassName, (String) colThumbSrc,
                                (String) colMoveType, (String) colIsFree}, (String) colId + "=?", new String[]
                                {String.valueOf(id)}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        AnimationType animationType = new AnimationType(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5));

        cursor.close();
        return animationType;


    }

    // Wires the cached providers built from the component and the given inputs.
    public AnimationTypeStore(ClientComponent component, Context context, String key, RequestOptions options) {
        // In this constructor the field names do not describe their contents: tableName holds the
        // store itself and dbHelper holds the component.
        tableName = this;
        this.dbHelper = component;
        // The context, options and key are wrapped into colId, colName and colClassName, and the
        // factories below read them back from these fields.
        this.colId = InstanceProvider.of(context);
        this.colName = InstanceProvider.of(options);
        this.colClassName = InstanceProvider.of(key);
        ValueProvider shared = ((ClientComponent) this.dbHelper).sharedProvider;
        // colThumbSrc and colMoveType must be assigned before the ContextFactory and
        // RequestFactory read them back, so this order has to stay.
        this.colThumbSrc = CachedProvider.wrap(new IndexedFactory(shared, 1));
        ValueProvider background = ((ClientComponent) this.dbHelper).backgroundProvider;
        ValueProvider backgroundCached = CachedProvider.wrap(new SwitchFactory(background, 7));
        this.colMoveType = backgroundCached;
        ValueProvider contextProvider = (ValueProvider) this.colId;
        ClientComponent owner = (ClientComponent) this.dbHelper;
        ValueProvider app = owner.appProvider;
        InstanceProvider info = owner.infoInstance;
        ValueProvider sharedCached = (ValueProvider) this.colThumbSrc;
        // Combines the context provider, the component's app and info providers, and both wrapped
        // providers built above.
        ValueProvider contextual = CachedProvider.wrap(
                new ContextFactory(contextProvider, app, info, sharedCached, backgroundCached));
        colIsFree = contextual;
        ValueProvider contextSource = (ValueProvider) this.colId;
        ValueProvider optionsSource = (ValueProvider) this.colName;
        ValueProvider keySource = (ValueProvider) this.colClassName;
        ValueProvider sharedSource = (ValueProvider) this.colThumbSrc;
        ValueProvider backgroundSource = (ValueProvider) this.colMoveType;
        ClientModule module = ((ClientComponent) this.dbHelper).module;
        // The request provider stored in context draws on all five input providers, the contextual
        // one and the component's module.
        this.context = CachedProvider.wrap(new RequestFactory(contextSource, optionsSource, keySource, contextual,
                sharedSource, backgroundSource, module));
    }

}
