package com.prilevio.instastory;

import android.app.Application;

import com.prilevio.instastory.db.AppDatabase;
import com.prilevio.instastory.db.DataRepository;
import com.prilevio.instastory.utill.Preferences;

/**
 * The application object: holds the one database, its repository and the stored settings.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private Preferences preferences;
    private DataRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new Preferences(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * The repository on the app's database, built on first use.
     */
    public synchronized DataRepository getRepository() {
        if (repository == null) {
            repository = new DataRepository(AppDatabase.build(this));
        }
        return repository;
    }
}
