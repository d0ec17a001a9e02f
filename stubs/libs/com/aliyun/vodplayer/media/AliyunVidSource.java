// Stand-in for the Aliyun VOD player SDK (not served): a cloud video source (the app never makes one).
package com.aliyun.vodplayer.media;

public class AliyunVidSource {
}
