// Stand-in for the game center SDK's exit callback; the game center SDK is not rebuilt here.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

    void exitGame();
}
