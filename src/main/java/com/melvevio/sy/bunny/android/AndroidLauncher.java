/*
 * Hosts the Bunny game on Android and runs full-screen ads from integer codes the game sends. The
 * game's callback forwards each code to a Handler. Code 0 builds the ad objects, 1 loads the entry
 * ad, 2 shows a level ad and -1 shows the exit ad or quits. When the entry ad closes or fails, the
 * game starts, level ads begin auto-loading and the exit ad is preloaded. Code 0 must arrive
 * before the others, since the ad fields stay null until it does.
 */
package com.melvevio.sy.bunny.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.melvevio.android.ads.AdmobAds;
import com.melvevio.android.ads.FullAds;
import com.melvevio.android.ads.StartappAds;
import com.melvevio.sy.bunny.Bunny;

public class AndroidLauncher extends AndroidApplication {
    private static final String TAG = "AndoridLauncher";
    public static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String STARTAPP_ID = "000000000";
    private FullAds enterAds,exitAds;
    private FullAds levelAds1, levelAds2;
    private Bunny game;
    private int levelAdCount = 0;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        // The callback only relays the code; all ad handling happens in handler.
        game = new Bunny(new com.melvevio.sy.bunny.Callback() {
            @Override
            public void sendMessage(int message) {
                Gdx.app.log(TAG,"sendMessage = "+message);
                handler.sendEmptyMessage(message);
            }

        });
        initialize(game,config);
    }

    private void onGameReady(){
        enterAds = new StartappAds(this, STARTAPP_ID);
		// The entry ad is shown as soon as it is cached, and both closing and failing start the
		// game, so the game starts whichever way the ad ends.
		enterAds.setListener(new FullAds.Listener() {
			@Override
			public void onClosed() {
				startGame();
			}

			@Override
			public void onFailed() {
				startGame();
			}

			@Override
			public void onCached() {
				enterAds.show();
			}
		});        
		exitAds = new StartappAds(this, STARTAPP_ID);
		// Closing the exit ad quits the app; failure or caching does nothing here.
		exitAds.setListener(new FullAds.Listener() {
			@Override
			public void onClosed() {
				Gdx.app.exit();
			}

			@Override
			public void onFailed() {
			}

			@Override
			public void onCached() {
			}
		});

        levelAds1 = new AdmobAds(this, ADMOB_ID);
        levelAds2 = new StartappAds(this, STARTAPP_ID);
    }

    /**
     * Called only from the entry ad listener, after the entry ad is closed or has failed.
     */
    private void startGame(){
        game.startGame();
        levelAds1.setAutoLoad(true);
        levelAds2.setAutoLoad(true);
        exitAds.load();
    }
    
    // message codes sent by the game: 0 ready, 1 load entry ad, 2 show a level ad, -1 exit
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                onGameReady();
            }
            else if(msg.what == 1){
                enterAds.load();
            }
            else if(msg.what == 2){
                // Level ads alternate: the first code 2 makes the count 1, which is odd, so
                // levelAds1 shows; the second makes it 2, so levelAds2 shows.
                levelAdCount++ ;
                if(levelAdCount % 2 == 0){
                    levelAds2.show();
                }
                else{
                    levelAds1.show();
                }
            }
            else if(msg.what == -1){
                // The exit ad shows only if startGame's preload has finished; otherwise the app
                // quits at once.
                if(exitAds.isLoaded()){
                    exitAds.show();
                }
                else{
                    Gdx.app.exit();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // The null check covers resume and pause before code 0 has created the ads.
        if(enterAds!= null) enterAds.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if(enterAds!= null) enterAds.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(exitAds!= null) exitAds.onDestroy();
        if(enterAds!= null) enterAds.onDestroy();
        if(levelAds1!= null) levelAds1.onDestroy();
        if(levelAds2!= null) levelAds2.onDestroy();
        super.onDestroy();
    }
}
