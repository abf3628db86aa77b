/*
 * Robolectric checks of the Room database, through MotionLayerDao and DataRepository. They cover a
 * full field round trip, how insert and insertAll handle an existing id, ids generated for id 0,
 * deletes scoped to one catalog, and null or empty results for missing rows. They also cover
 * catalogs saved with their layers, cascading catalog deletes, layers loaded in drawing order, and
 * layer replacement.
 */
package com.prilevio.instastory.db;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.db.dbentity.MotionLayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private AppDatabase database;
    private MotionLayerDao layers;

    @Before
    public void open() {
        // allowMainThreadQueries lets the DAO calls run directly on the test thread, which Room
        // otherwise rejects.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "test-db")
                .allowMainThreadQueries().build();
        layers = database.motionLayerDao();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * The constructor values read back as rotation 30, scale 1.5, y 20, flipped, and image {1, 2}.
     * An id of 0 lets Room assign a fresh id.
     */
    private static MotionLayer layer(int id, long catId, String text) {
        MotionLayer layer = new MotionLayer(30f, 1.5f, 10f, 20f, true, new byte[] {1, 2});
        layer.setId(id);
        layer.setCatId(catId);
        layer.setText(text);
        layer.setType(2);
        layer.setOrder(3);
        return layer;
    }

    @Test
    public void layersAreStoredAndReadBackWhole() {
        layers.insert(layer(0, 7, "hello"));
        MotionLayer read = layers.getAllLayer(7).get(0);
        // The layer was inserted with id 0, so a positive id shows that Room generated one.
        assertTrue(read.getId() > 0);
        assertEquals("hello", read.getText());
        assertEquals(30f, read.getRotationInDegrees(), 0f);
        assertEquals(1.5f, read.getScale(), 0f);
        assertEquals(20f, read.getY(), 0f);
        assertTrue(read.isFlipped());
        assertArrayEquals(new byte[] {1, 2}, read.getImage());
        assertEquals(3, read.getOrder());
        assertEquals("hello", layers.getMotionLayer(read.getId()).getText());
    }

    @Test
    public void insertAbortsOnAnExistingIdWhileInsertAllReplaces() {
        layers.insert(layer(5, 1, "first"));
        // insert aborts on an id that already exists and keeps the first row. insertAll overwrites
        // that row instead, and the catalog still holds one layer.
        assertThrows(SQLiteConstraintException.class, () -> layers.insert(layer(5, 1, "second")));
        assertEquals("first", layers.getMotionLayer(5).getText());
        layers.insertAll(Collections.singletonList(layer(5, 1, "third")));
        assertEquals("third", layers.getMotionLayer(5).getText());
        assertEquals(1, layers.getAllLayer(1).size());
    }

    @Test
    public void idZeroGetsNewIds() {
        layers.insertAll(Arrays.asList(layer(0, 1, "a"), layer(0, 1, "b")));
        List<MotionLayer> all = layers.getAllLayer(1);
        assertEquals(2, all.size());
        // Two layers with id 0 in one insertAll each receive their own generated id.
        assertTrue(all.get(0).getId() != all.get(1).getId());
    }

    @Test
    public void deleteAllRemovesOnlyItsCatalogsLayers() {
        layers.insertAll(Arrays.asList(layer(0, 1, "a"), layer(0, 2, "b")));
        // deleteAll takes a catalog id and removes only that catalog's layers, so catalog 2 keeps
        // its one row.
        layers.deleteAll(1);
        assertTrue(layers.getAllLayer(1).isEmpty());
        assertEquals(1, layers.getAllLayer(2).size());
    }

    @Test
    public void missingRowsGiveNullOrEmpty() {
        // Single-row queries return null for an unknown id, while list queries return an empty
        // list.
        assertNull(layers.getMotionLayer(99));
        assertTrue(layers.getAllLayer(99).isEmpty());
        assertNull(database.catalogDao().getCatalog(99));
    }

    @Test
    public void catalogsAreInsertedListedAndDeletedWithTheirLayers() {
        DataRepository repository = new DataRepository(database);
        Catalog catalog = new Catalog();
        catalog.setImageUrl("/files/stories/1.png");
        catalog.setCategoryName("Travel");
        // saveStory returns the new catalog id. Both layers were built with catId 0, yet
        // loadLayers(first) finds 2 of them, so the repository files them under the new catalog.
        int first = repository.saveStory(catalog, Arrays.asList(layer(0, 0, "b"), layer(0, 0, "a")));
        int second = repository.saveStory(new Catalog(), Collections.singletonList(layer(0, 0, "c")));
        assertTrue(second != first);
        assertEquals(2, repository.loadCatalog().size());
        assertEquals("Travel", repository.getCatalog(first).getCategoryName());
        assertEquals(2, repository.loadLayers(first).size());

        // Deleting the first catalog also removes its layers and leaves the second catalog and its
        // one layer intact.
        repository.deleteCatalog(first);
        assertEquals(1, repository.loadCatalog().size());
        assertEquals(second, repository.loadCatalog().get(0).getId());
        assertTrue(layers.getAllLayer(first).isEmpty());
        assertEquals(1, layers.getAllLayer(second).size());
    }

    @Test
    public void layersComeBackInDrawingOrderAndReplaceTheOldOnes() {
        DataRepository repository = new DataRepository(database);
        MotionLayer top = layer(0, 0, "top");
        // top has order 1 and bottom has order 0. bottom comes back first although it was listed
        // second, so loadLayers sorts by ascending order.
        top.setOrder(1);
        MotionLayer bottom = layer(0, 0, "bottom");
        bottom.setOrder(0);
        int id = repository.saveStory(new Catalog(), Arrays.asList(top, bottom));
        assertEquals("bottom", repository.loadLayers(id).get(0).getText());

        // replaceLayers drops the catalog's two existing layers before storing the new one, which
        // leaves a count of 1.
        repository.replaceLayers(id, Collections.singletonList(layer(0, 0, "new")));
        assertEquals(1, repository.loadLayers(id).size());
        assertEquals("new", repository.loadLayers(id).get(0).getText());
    }
}
