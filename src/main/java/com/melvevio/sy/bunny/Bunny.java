/*
 * Forwards Android input to a Callback as integer codes. On create it keeps the back key from the
 * system, installs an input processor, then sends 0 and 1. Back sends -1, and touches send 2 only
 * after startGame has set the started flag.
 */
package com.melvevio.sy.bunny;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

public class Bunny extends ApplicationAdapter {
    private final Callback callback;
    private boolean started;

    public Bunny(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void create() {
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                if(keycode == Input.Keys.BACK) callback.sendMessage(-1);
                // Every key and touch is reported as handled, including the ones that send
                // nothing.
                return true;
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // each touch ends a level once the game has started
                if(started) callback.sendMessage(2);
                return true;
            }
        });
        callback.sendMessage(0);
        callback.sendMessage(1);
    }

    public void startGame() {
        started = true;
    }
}
