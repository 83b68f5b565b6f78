/*
 * Provides a single AppComponent per provider instance. It is built on the first request from the
 * application held in the TaggedHolder and returned on every later call.
 */
package hilt;

import modules.AppDependencies;

import Va.Provider;

import W3.TaggedHolder;

import app.di.AppComponent;
import base.BaseApplication;

public final class SingletonProvider implements Provider {
    public volatile AppComponent instance;
    public final Object lock;
    public final TaggedHolder builder;

    public SingletonProvider(TaggedHolder builder) {
        lock = new Object();
        this.builder = builder;
    }

    @Override
    public final Object provide() {
        // This is double-checked locking. The volatile field is read without the lock on the fast
        // path and checked again inside it, so two threads racing on the first call build only one
        // component.
        if (instance == null) {
            Object lockObj = lock;
            Object temp;
            synchronized(lockObj) {
                if (instance == null) {
                    TaggedHolder factory = builder;
                    temp = factory.target;
                    AppDependencies module = new AppDependencies((BaseApplication) temp);
                    instance = new AppComponent(module);
                }
            }
        }

        return instance;
    }
}
