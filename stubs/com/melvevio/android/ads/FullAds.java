// Stand-in for the maker's full-screen ads library: an ad loads at once, and a shown ad logs and closes.
package com.melvevio.android.ads;

import android.util.Log;

public abstract class FullAds {
    public interface Listener {
        void onClosed();
        void onFailed();
        void onCached();
    }

    private final String id;
    private Listener listener;
    private boolean loaded, autoLoad;

    FullAds(String id) {
        this.id = id;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
        if(listener != null) listener.onCached();
    }

    public void show() {
        if(!loaded) return;
        Log.i("FullAds", getClass().getSimpleName() + " " + id + " shown");
        loaded = false;
        if(listener != null) listener.onClosed();
        if(autoLoad) load();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        if(autoLoad) load();
    }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
