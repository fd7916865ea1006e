// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: names
// the system MediaPlayer engine for PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
