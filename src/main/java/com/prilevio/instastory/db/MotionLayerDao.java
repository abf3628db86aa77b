/*
 * Room queries for the layers of saved stories, keyed by the story's catId.
 */
package com.prilevio.instastory.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilevio.instastory.db.dbentity.MotionLayer;

import java.util.List;

@Dao
public interface MotionLayerDao {
    @Insert
    void insert(MotionLayer model);

    /**
     * A layer whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MotionLayer> models);

    @Query("DELETE FROM motionlayer where catId=:catId")
    void deleteAll(int catId);

    /**
     * The query has no ORDER BY, so DataRepository.loadLayers sorts the result by order.
     */
    @Query("SELECT * from motionlayer where catId = :catId")
    List<MotionLayer> getAllLayer(int catId);

    @Query("select * from motionlayer where id = :id")
    MotionLayer getMotionLayer(int id);
}
