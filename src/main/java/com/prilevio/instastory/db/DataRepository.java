package com.prilevio.instastory.db;

import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.db.dbentity.MotionLayer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The saved stories and their layers. Every method touches the database, so none may run on the
 * main thread.
 */
public class DataRepository {
    private final AppDatabase database;

    public DataRepository(AppDatabase database) {
        this.database = database;
    }

    public List<Catalog> loadCatalog() {
        return database.catalogDao().getAll();
    }

    public Catalog getCatalog(int catId) {
        return database.catalogDao().getCatalog(catId);
    }

    /**
     * The story's layers in drawing order.
     */
    public List<MotionLayer> loadLayers(int catId) {
        List<MotionLayer> layers = database.motionLayerDao().getAllLayer(catId);
        Collections.sort(layers, new Comparator<MotionLayer>() {
            @Override
            public int compare(MotionLayer a, MotionLayer b) {
                return Integer.compare(a.getOrder(), b.getOrder());
            }
        });
        return layers;
    }

    /**
     * Stores a new story and its layers; returns the story's new id.
     */
    public int saveStory(final Catalog catalog, final List<MotionLayer> layers) {
        return database.runInTransaction(() -> {
            int catId = (int) database.catalogDao().insert(catalog);
            replaceLayers(catId, layers);
            return catId;
        });
    }

    /**
     * Replaces all the layers of the story catId with the given ones.
     */
    public void replaceLayers(final int catId, final List<MotionLayer> layers) {
        database.runInTransaction(() -> {
            for (MotionLayer layer : layers) {
                layer.setCatId(catId);
            }
            database.motionLayerDao().deleteAll(catId);
            database.motionLayerDao().insertAll(layers);
        });
    }

    /**
     * Removes the story and its layers.
     */
    public void deleteCatalog(final int catId) {
        database.runInTransaction(() -> {
            database.motionLayerDao().deleteAll(catId);
            database.catalogDao().delete(catId);
        });
    }
}
