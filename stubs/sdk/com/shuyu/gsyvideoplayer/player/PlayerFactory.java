// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: chooses
// the playback engine; the stand-in decodes nothing, so the choice is only recorded.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
