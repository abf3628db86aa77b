/*
 * Implements CatalogDao on top of the RoomDatabase passed in. The constructor builds an insertion
 * adapter and a delete statement that every call reuses. Reads acquire a pooled RoomSQLiteQuery,
 * walk the cursor and turn each row into a Catalog through the private converter. The cursor is
 * closed and the query released in finally blocks.
 */
package com.prilevio.instastory.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilevio.instastory.db.dbentity.Catalog;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the catalog table, in the form of MotionLayerDao_Impl. Writes run inside a
 * transaction on the owning database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDao_Impl implements CatalogDao {
    // Every query and transaction in this class goes through this database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCatalog;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CatalogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCatalog = new EntityInsertionAdapter<Catalog>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a new id.
                return "INSERT OR ABORT INTO `catalog`(`id`,`name`,`imageUrl`,`categoryName`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Catalog value) {
                // A Catalog with id 0 gets a fresh id from nullif. One with id 7 inserts row 7,
                // and if row 7 already exists, OR ABORT throws a constraint error and the
                // transaction rolls back.
                stmt.bindLong(1, value.getId());
                // Null fields are bound as SQL NULL because bindString does not accept null.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrl());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM catalog WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(Catalog catalog) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back.
        __db.beginTransaction();
        try {
            // The new row id, which is the assigned id when the catalog's id was 0.
            long _result = __insertionAdapterOfCatalog.insertAndReturnId(catalog);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(int id) {
        // The shared statement is acquired before the transaction and released in the finally
        // block after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Bound again on every call because the statement object is shared between calls.
            _stmt.bindLong(_argIndex, id);
            // An id with no row deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<Catalog> getAll() {
        final String _sql = "SELECT * FROM catalog";
        // Zero bind arguments; the pooled query is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // An empty table yields an empty list, never null.
            final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_Catalog(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Catalog getCatalog(int id) {
        final String _sql = "SELECT * FROM catalog WHERE id = ?";
        // One bind argument, filled with id just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            // With no matching row the method returns null instead of throwing.
            return _cursor.moveToFirst() ? __entityCursorConverter_Catalog(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Columns are found by name, so a missing column throws IllegalArgumentException; NULL text
    // columns become null fields.
    private Catalog __entityCursorConverter_Catalog(Cursor cursor) {
        final Catalog _entity = new Catalog();
        _entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        _entity.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        _entity.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("imageUrl")));
        _entity.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("categoryName")));
        _entity.setCategoryId(cursor.getString(cursor.getColumnIndexOrThrow("categoryId")));
        return _entity;
    }
}
