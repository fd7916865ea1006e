// Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), which no registry here serves: one
// stream announced in a room (the stand-in announces none, and the app reads no field).
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
}
