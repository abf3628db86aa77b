/*
 * Room queries for saved stories in the catalog table.
 */
package com.prilevio.instastory.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilevio.instastory.db.dbentity.Catalog;

import java.util.List;

@Dao
public interface CatalogDao {
    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(Catalog catalog);

    @Query("SELECT * FROM catalog")
    List<Catalog> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM catalog WHERE id = :id")
    Catalog getCatalog(int id);

    @Query("DELETE FROM catalog WHERE id = :id")
    void delete(int id);
}
