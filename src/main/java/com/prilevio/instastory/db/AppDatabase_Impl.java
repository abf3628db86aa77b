/*
 * Builds and manages a Room SQLite database at schema version 1 with two tables, catalog and
 * motionlayer. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * both tables and forwards create and open events to registered callbacks; the open helper comes
 * from the configuration's factory. Both tables are registered with the invalidation tracker so
 * observers learn of writes. The two DAO getters each lazily build one shared instance under the
 * database's own lock, and clearAllTables empties both tables in one transaction before compacting
 * the file.
 */
package com.prilevio.instastory.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile, so a DAO published inside the synchronized block is seen fully built by threads
    // that read it on the unlocked fast path.
    private volatile MotionLayerDao _motionLayerDao;

    private volatile CatalogDao _catalogDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The first hash string after the delegate must
        // equal the one written into room_master_table in createAllTables, because RoomOpenHelper
        // compares the stored hash with it when the database opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run against a file that already has the table.
                // AUTOINCREMENT means SQLite never reuses the ids of deleted rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `catalog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `imageUrl` TEXT, `categoryName` TEXT, `categoryId` TEXT)");
                // `order` is backquoted because ORDER is an SQL keyword. isFlipped is stored as
                // INTEGER 0 or 1, and the image as a BLOB.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `motionlayer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `rotationInDegrees` REAL NOT NULL, `scale` REAL NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `isFlipped` INTEGER NOT NULL, `lineSpacing` REAL NOT NULL, `text` TEXT, `font` TEXT, `image` BLOB, `catId` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `scrollX` REAL NOT NULL, `scrollY` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row per id, so running this again overwrites
                // the stored hash instead of adding a row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c79001a61a0feda475211605584b9e69\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays and is
                // overwritten the next time createAllTables runs.
                _db.execSQL("DROP TABLE IF EXISTS `catalog`");
                _db.execSQL("DROP TABLE IF EXISTS `motionlayer`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The null check covers the case of no registered callbacks; callbacks that are
                // registered run in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker initialised before user onOpen
                // callbacks run, so those callbacks see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with the live schema
                // read by TableInfo.read; a mismatch throws with both descriptions in the message.
                // Each Column takes a name, SQL type, not-null flag and primary-key position,
                // where 1 marks id as the first key column and 0 means the column is not part of
                // the key.
                final HashMap<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(5);
                _columnsCatalog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCatalog.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsCatalog.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
                _columnsCatalog.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
                _columnsCatalog.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCatalog = new TableInfo("catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
                final TableInfo _existingCatalog = TableInfo.read(_db, "catalog");
                if (! _infoCatalog.equals(_existingCatalog)) {
                    throw new IllegalStateException("Migration didn't properly handle catalog(com.prilevio.instastory.db.dbentity.Catalog).\n"
                            + " Expected:\n" + _infoCatalog + "\n"
                            + " Found:\n" + _existingCatalog);
                }
                // These 17 entries must match the 17 columns in the CREATE statement above;
                // changing one without the other makes validation throw.
                final HashMap<String, TableInfo.Column> _columnsMotionlayer = new HashMap<String, TableInfo.Column>(17);
                _columnsMotionlayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsMotionlayer.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsMotionlayer.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
                _columnsMotionlayer.put("rotationInDegrees", new TableInfo.Column("rotationInDegrees", "REAL", true, 0));
                _columnsMotionlayer.put("scale", new TableInfo.Column("scale", "REAL", true, 0));
                _columnsMotionlayer.put("x", new TableInfo.Column("x", "REAL", true, 0));
                _columnsMotionlayer.put("y", new TableInfo.Column("y", "REAL", true, 0));
                _columnsMotionlayer.put("isFlipped", new TableInfo.Column("isFlipped", "INTEGER", true, 0));
                _columnsMotionlayer.put("lineSpacing", new TableInfo.Column("lineSpacing", "REAL", true, 0));
                _columnsMotionlayer.put("text", new TableInfo.Column("text", "TEXT", false, 0));
                _columnsMotionlayer.put("font", new TableInfo.Column("font", "TEXT", false, 0));
                _columnsMotionlayer.put("image", new TableInfo.Column("image", "BLOB", false, 0));
                _columnsMotionlayer.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0));
                _columnsMotionlayer.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
                _columnsMotionlayer.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
                _columnsMotionlayer.put("scrollX", new TableInfo.Column("scrollX", "REAL", true, 0));
                _columnsMotionlayer.put("scrollY", new TableInfo.Column("scrollY", "REAL", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotionlayer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotionlayer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotionlayer = new TableInfo("motionlayer", _columnsMotionlayer, _foreignKeysMotionlayer, _indicesMotionlayer);
                final TableInfo _existingMotionlayer = TableInfo.read(_db, "motionlayer");
                if (! _infoMotionlayer.equals(_existingMotionlayer)) {
                    throw new IllegalStateException("Migration didn't properly handle motionlayer(com.prilevio.instastory.db.dbentity.MotionLayer).\n"
                            + " Expected:\n" + _infoMotionlayer + "\n"
                            + " Found:\n" + _existingMotionlayer);
                }
            }
        }, "c79001a61a0feda475211605584b9e69", "46b6258ec9972fa1579f34cfe92e4db4");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the table names used in queries, or observers of those tables get
        // no change notices.
        return new InvalidationTracker(this, "catalog", "motionlayer");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `catalog`");
            _db.execSQL("DELETE FROM `motionlayer`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file and VACUUM then shrinks it. SQLite rejects VACUUM inside a transaction, so it
            // is skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MotionLayerDao motionLayerDao() {
        // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the
        // second check inside the lock stops two threads that both saw null from each building
        // one.
        if (_motionLayerDao != null) {
            return _motionLayerDao;
        } else {
            synchronized(this) {
                if(_motionLayerDao == null) {
                    _motionLayerDao = new MotionLayerDao_Impl(this);
                }
                return _motionLayerDao;
            }
        }
    }

    @Override
    public CatalogDao catalogDao() {
        // Uses the same once-only creation as motionLayerDao, locking on the same database
        // monitor.
        if (_catalogDao != null) {
            return _catalogDao;
        } else {
            synchronized(this) {
                if(_catalogDao == null) {
                    _catalogDao = new CatalogDao_Impl(this);
                }
                return _catalogDao;
            }
        }
    }
}
