/*
 * Reads and writes motionlayer rows for a Room database, mapping each MotionLayer to the table's
 * 17 columns and back. Inserts go through two prepared adapters that differ only in how they
 * handle conflicts. Deletes reuse one shared statement, and each read takes a pooled
 * RoomSQLiteQuery. Every write runs inside a transaction on the database passed to the
 * constructor, and every statement and cursor is released in a finally block, so pooled objects
 * are returned even when SQLite throws.
 */
package com.prilevio.instastory.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilevio.instastory.db.dbentity.MotionLayer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MotionLayerDao_Impl implements MotionLayerDao {
    // All queries and transactions in this class begin and end on this database.
    private final RoomDatabase __db;

    // Single-row adapter whose INSERT OR ABORT fails the statement when a row with the same id
    // already exists.
    private final EntityInsertionAdapter __insertionAdapterOfMotionLayer;

    // List adapter whose INSERT OR REPLACE removes any existing row with a clashing id and writes
    // the new row in its place.
    private final EntityInsertionAdapter __insertionAdapterOfMotionLayer_1;

    // Holds one compiled DELETE by catId; acquire hands it out and release returns it, so repeated
    // deletes don't recompile the SQL.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MotionLayerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMotionLayer = new EntityInsertionAdapter<MotionLayer>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next
                // AUTOINCREMENT id. For example, a new layer with id 0 gets a fresh id, while a
                // layer with id 7 is stored as 7.
                return "INSERT OR ABORT INTO `motionlayer`(`id`,`type`,`order`,`rotationInDegrees`,`scale`,`x`,`y`,`isFlipped`,`lineSpacing`,`text`,`font`,`image`,`catId`,`height`,`width`,`scrollX`,`scrollY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list: 1 is id, 2 is type, 3 is order,
            // and so on up to 17 for scrollY. Reordering either side puts every later value in the
            // wrong column.
            @Override
            public void bind(SupportSQLiteStatement stmt, MotionLayer value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getOrder());
                stmt.bindDouble(4, value.getRotationInDegrees());
                stmt.bindDouble(5, value.getScale());
                stmt.bindDouble(6, value.getX());
                stmt.bindDouble(7, value.getY());
                final int _tmp;
                // Stores 1 for flipped and 0 otherwise, to fit the INTEGER NOT NULL column.
                _tmp = value.isFlipped() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindDouble(9, value.getLineSpacing());
                // Absent text, font and image are bound as SQL NULL, because the string and blob
                // bind methods don't accept null.
                if (value.getText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getText());
                }
                if (value.getFont() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFont());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindBlob(12, value.getImage());
                }
                stmt.bindLong(13, value.getCatId());
                stmt.bindLong(14, value.getHeight());
                stmt.bindLong(15, value.getWidth());
                stmt.bindDouble(16, value.getScrollX());
                stmt.bindDouble(17, value.getScrollY());
            }
        };
        this.__insertionAdapterOfMotionLayer_1 = new EntityInsertionAdapter<MotionLayer>(__db) {
            @Override
            public String createQuery() {
                // Binds exactly as the adapter above does; the only difference is the conflict
                // clause, so an existing id has its old row removed first.
                return "INSERT OR REPLACE INTO `motionlayer`(`id`,`type`,`order`,`rotationInDegrees`,`scale`,`x`,`y`,`isFlipped`,`lineSpacing`,`text`,`font`,`image`,`catId`,`height`,`width`,`scrollX`,`scrollY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MotionLayer value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getOrder());
                stmt.bindDouble(4, value.getRotationInDegrees());
                stmt.bindDouble(5, value.getScale());
                stmt.bindDouble(6, value.getX());
                stmt.bindDouble(7, value.getY());
                final int _tmp;
                _tmp = value.isFlipped() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindDouble(9, value.getLineSpacing());
                if (value.getText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getText());
                }
                if (value.getFont() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFont());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindBlob(12, value.getImage());
                }
                stmt.bindLong(13, value.getCatId());
                stmt.bindLong(14, value.getHeight());
                stmt.bindLong(15, value.getWidth());
                stmt.bindDouble(16, value.getScrollX());
                stmt.bindDouble(17, value.getScrollY());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM motionlayer where catId=?";
            }
        };
    }

    @Override
    public void insert(MotionLayer model) {
        // setTransactionSuccessful is reached only if insert returns, so a conflict that throws
        // makes endTransaction roll back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMotionLayer.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<MotionLayer> models) {
        __db.beginTransaction();
        try {
            // All rows are written in one transaction, so a failure on any row rolls back the
            // whole list; an empty list commits with nothing written.
            __insertionAdapterOfMotionLayer_1.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(int catId) {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it isn't handed out again while this delete still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Deletes every row whose catId equals the argument. A catId that matches no rows
            // deletes zero rows and still commits.
            _stmt.bindLong(_argIndex, catId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<MotionLayer> getAllLayer(int catId) {
        // The query has no ORDER BY, so rows come back in whatever order SQLite returns them, not
        // sorted by the order column.
        final String _sql = "SELECT * from motionlayer where catId = ?";
        // Takes a pooled query sized for one argument; it is released in the finally block after
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, catId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // SELECT * gives no fixed column positions, so each index is looked up by name once
            // before the loop; getColumnIndexOrThrow throws if a column is missing.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
            final int _cursorIndexOfRotationInDegrees = _cursor.getColumnIndexOrThrow("rotationInDegrees");
            final int _cursorIndexOfScale = _cursor.getColumnIndexOrThrow("scale");
            final int _cursorIndexOfX = _cursor.getColumnIndexOrThrow("x");
            final int _cursorIndexOfY = _cursor.getColumnIndexOrThrow("y");
            final int _cursorIndexOfIsFlipped = _cursor.getColumnIndexOrThrow("isFlipped");
            final int _cursorIndexOfLineSpacing = _cursor.getColumnIndexOrThrow("lineSpacing");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfFont = _cursor.getColumnIndexOrThrow("font");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfScrollX = _cursor.getColumnIndexOrThrow("scrollX");
            final int _cursorIndexOfScrollY = _cursor.getColumnIndexOrThrow("scrollY");
            // getCount presizes the list. With no matching rows the loop never runs and an empty
            // list is returned, not null.
            final List<MotionLayer> _result = new ArrayList<MotionLayer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MotionLayer _item;
                final float _tmpRotationInDegrees;
                // The six values the MotionLayer constructor takes are read first; every other
                // column is applied through a setter after construction.
                _tmpRotationInDegrees = _cursor.getFloat(_cursorIndexOfRotationInDegrees);
                final float _tmpScale;
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final boolean _tmpIsFlipped;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlipped);
                // Any nonzero stored value reads as flipped, which reverses the 1 or 0 mapping
                // used when binding.
                _tmpIsFlipped = _tmp != 0;
                final byte[] _tmpImage;
                // getBlob returns null for a NULL image column, so a layer can be built with no
                // image.
                _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
                _item = new MotionLayer(_tmpRotationInDegrees,_tmpScale,_tmpX,_tmpY,_tmpIsFlipped,_tmpImage);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final float _tmpLineSpacing;
                _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
                _item.setLineSpacing(_tmpLineSpacing);
                final String _tmpText;
                // getString returns null for NULL text or font, mirroring the bindNull branches
                // used on insert.
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpFont;
                _tmpFont = _cursor.getString(_cursorIndexOfFont);
                _item.setFont(_tmpFont);
                final long _tmpCatId;
                _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
                _item.setCatId(_tmpCatId);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _item.setHeight(_tmpHeight);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _item.setWidth(_tmpWidth);
                final float _tmpScrollX;
                _tmpScrollX = _cursor.getFloat(_cursorIndexOfScrollX);
                _item.setScrollX(_tmpScrollX);
                final float _tmpScrollY;
                _tmpScrollY = _cursor.getFloat(_cursorIndexOfScrollY);
                _item.setScrollY(_tmpScrollY);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MotionLayer getMotionLayer(int id) {
        // Finds at most one row, because id is the table's primary key.
        final String _sql = "select * from motionlayer where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
            final int _cursorIndexOfRotationInDegrees = _cursor.getColumnIndexOrThrow("rotationInDegrees");
            final int _cursorIndexOfScale = _cursor.getColumnIndexOrThrow("scale");
            final int _cursorIndexOfX = _cursor.getColumnIndexOrThrow("x");
            final int _cursorIndexOfY = _cursor.getColumnIndexOrThrow("y");
            final int _cursorIndexOfIsFlipped = _cursor.getColumnIndexOrThrow("isFlipped");
            final int _cursorIndexOfLineSpacing = _cursor.getColumnIndexOrThrow("lineSpacing");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfFont = _cursor.getColumnIndexOrThrow("font");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfScrollX = _cursor.getColumnIndexOrThrow("scrollX");
            final int _cursorIndexOfScrollY = _cursor.getColumnIndexOrThrow("scrollY");
            final MotionLayer _result;
            // moveToFirst is false when no row has this id, and the method then returns null, so
            // callers must check for null.
            if(_cursor.moveToFirst()) {
                final float _tmpRotationInDegrees;
                _tmpRotationInDegrees = _cursor.getFloat(_cursorIndexOfRotationInDegrees);
                final float _tmpScale;
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final boolean _tmpIsFlipped;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlipped);
                _tmpIsFlipped = _tmp != 0;
                final byte[] _tmpImage;
                _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
                _result = new MotionLayer(_tmpRotationInDegrees,_tmpScale,_tmpX,_tmpY,_tmpIsFlipped,_tmpImage);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _result.setOrder(_tmpOrder);
                final float _tmpLineSpacing;
                _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
                _result.setLineSpacing(_tmpLineSpacing);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _result.setText(_tmpText);
                final String _tmpFont;
                _tmpFont = _cursor.getString(_cursorIndexOfFont);
                _result.setFont(_tmpFont);
                final long _tmpCatId;
                _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
                _result.setCatId(_tmpCatId);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _result.setHeight(_tmpHeight);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _result.setWidth(_tmpWidth);
                final float _tmpScrollX;
                _tmpScrollX = _cursor.getFloat(_cursorIndexOfScrollX);
                _result.setScrollX(_tmpScrollX);
                final float _tmpScrollY;
                _tmpScrollY = _cursor.getFloat(_cursorIndexOfScrollY);
                _result.setScrollY(_tmpScrollY);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, so the pooled query goes back
            // only once nothing reads from it.
            _cursor.close();
            _statement.release();
        }
    }
}
