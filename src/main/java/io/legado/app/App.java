/*
 * AppConfig and UpdateErrorHandler reach a context through AppConfigHolder, which receives this
 * application in onCreate.
 */
package io.legado.app;

import android.app.Application;

import app.theme.AppConfigHolder;

/**
 * The Application: makes its context the one that the code reads.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfigHolder.init(this);
    }
}
