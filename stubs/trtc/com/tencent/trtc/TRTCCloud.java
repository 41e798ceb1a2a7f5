// Stand-in for com.tencent.trtc.TRTCCloud (Tencent TRTC; needs a device, a renderer and Tencent's
// servers): one shared room client that enters and leaves rooms, keeps the local audio, camera preview
// and remote views as state, and calls the listener back on the main thread. No media flows. Which
// remote users are in a room is told to it by the call signalling (remoteUserEntered / remoteUserLeft),
// standing in for Tencent's room server.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {
    private static TRTCCloud instance;
    /** Room id to the remote users in it. */
    private static final Map<String, Set<String>> rooms = new HashMap<>();

    /** Tencent's room server tells the app's server when this client leaves a room (its room-exit callback); stubs/backend listens. */
    public static volatile java.util.function.Consumer<String> roomExited;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private String room;
    private String userId;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private TXCloudVideoView localView;
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) instance.exitRoom();
        instance = null;
    }

    /** The signalling says a remote user joined the room. */
    public static synchronized void remoteUserEntered(String roomId, String remoteUserId) {
        room(roomId).add(remoteUserId);
        if (instance != null && roomId.equals(instance.room)) instance.post(l -> l.onRemoteUserEnterRoom(remoteUserId));
    }

    /** The signalling says a remote user left the room (reason 0: left, 1: timed out). */
    public static synchronized void remoteUserLeft(String roomId, String remoteUserId, int reason) {
        room(roomId).remove(remoteUserId);
        if (instance != null && roomId.equals(instance.room)) {
            TXCloudVideoView view = instance.remoteViews.remove(remoteUserId);
            if (view != null) view.setShowing(null);
            instance.post(l -> l.onRemoteUserLeaveRoom(remoteUserId, reason));
        }
    }

    private static Set<String> room(String roomId) {
        Set<String> users = rooms.get(roomId);
        if (users == null) rooms.put(roomId, users = new LinkedHashSet<>());
        return users;
    }

    private interface Callback {
        void call(TRTCCloudListener listener);
    }

    private void post(Callback callback) {
        main.post(() -> {
            if (listener != null) callback.call(listener);
        });
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        synchronized (TRTCCloud.class) {
            long start = System.currentTimeMillis();
            room = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
            userId = params.userId;
            post(l -> l.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)));
            for (String remote : room(room)) {
                if (!remote.equals(userId)) post(l -> l.onRemoteUserEnterRoom(remote));
            }
        }
    }

    public void exitRoom() {
        String left = room;
        room = null;
        java.util.function.Consumer<String> told = roomExited;
        if (left != null && told != null) told.accept(left);
        localAudio = false;
        stopLocalPreview();
        for (TXCloudVideoView view : remoteViews.values()) view.setShowing(null);
        remoteViews.clear();
    }

    public String getRoom() {
        return room;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public boolean isLocalAudio() {
        return localAudio && !localAudioMuted;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String remoteUserId, boolean mute) {
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public int getAudioRoute() {
        return audioRoute;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (localView != null && localView != view) localView.setShowing(null);
        localView = view;
        if (view != null) view.setShowing("");
    }

    public void stopLocalPreview() {
        if (localView != null) localView.setShowing(null);
        localView = null;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    public void startRemoteView(String remoteUserId, int streamType, TXCloudVideoView view) {
        updateRemoteView(remoteUserId, streamType, view);
    }

    public void updateRemoteView(String remoteUserId, int streamType, TXCloudVideoView view) {
        remoteViews.put(remoteUserId, view);
        if (view != null) view.setShowing(remoteUserId);
    }
}
