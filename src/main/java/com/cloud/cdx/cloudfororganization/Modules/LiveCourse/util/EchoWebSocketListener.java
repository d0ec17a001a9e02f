/*
 * Text-bearing events keep the raw message so subscribers parse their own fields, while state-only
 * types such as startLive post empty events. Only connection failures reach the
 * disConnectListener; a close from the server does not.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.util;

import android.content.Context;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.DiscussBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.BannedEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.CourseWareEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.ForbidEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.IsPushingEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.MsgEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.MultipleClientsEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.StartLiveEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.StopLiveEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.UserJoinEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.UserLeaveEvent;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 直播间 WebSocket：把收到的消息按 type 转成事件发到 YKBus（订阅者为传入的直播间页面），断开时通知重连
 */
public class EchoWebSocketListener extends WebSocketListener {
    /**
     * Must be non-null, because onFailure calls it without a check.
     */
    private disConnectListener listener;

    public interface disConnectListener {
        void reconnect();
    }

    public EchoWebSocketListener(disConnectListener listener, Context context) {
        this.listener = listener;
        // 页面退出时由 DiscussFragment.onDestroy 注销
        YKBus.getInstance().register(context);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Uses a fresh Gson for each message; malformed JSON throws JsonSyntaxException out of
        // this callback. OkHttp calls this method on its socket thread, so the post below happens
        // off the main thread.
        String type = new Gson().fromJson(text, DiscussBean.class).getType();
        Object event;
        // String.valueOf turns a missing type into "null". That avoids the NullPointerException a
        // switch on a null String would throw, and the message falls to the default branch.
        switch (String.valueOf(type)) {
            case "msg":
                event = new MsgEvent(text);
                break;
            case "userJoin":
                event = new UserJoinEvent(text);
                break;
            case "userLeave":
                event = new UserLeaveEvent(text);
                break;
            // Four ban types share one event, so subscribers must read type from the text again to
            // tell them apart.
            case "singleBanned":
            case "removeSingleBanned":
            case "allBanned":
            case "removeAllBanned":
                event = new BannedEvent(text);
                break;
            case "courseware":
                event = new CourseWareEvent(text);
                break;
            case "isPushing":
                event = new IsPushingEvent(text);
                break;
            case "startLive":
                event = new StartLiveEvent();
                break;
            case "stopLive":
                event = new StopLiveEvent();
                break;
            case "multipleClients":
                event = new MultipleClientsEvent();
                break;
            case "forbid":
                event = new ForbidEvent();
                break;
            // Unknown types are dropped without posting anything.
            default:
                return;
        }
        YKBus.getInstance().post(event);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close with code 1000, normal closure; no reconnect is requested
        // here.
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Any failure asks the listener to reconnect; no delay or retry limit is applied here.
        listener.reconnect();
    }
}
