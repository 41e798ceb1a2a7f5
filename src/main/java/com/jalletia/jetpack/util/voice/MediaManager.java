/*
 * Plays one audio file at a time through a single MediaPlayer held in static fields, and acts as a
 * toggle when the same path is requested again. playSound uses isStart() and isPause to choose
 * whether to pause, resume or restart playback. pause, resume and reset update the shared state
 * and report events to the most recently registered MediaStateListener. getMediaPlayer builds the
 * player and uses reflection to give it a subtitle controller with a Handler. release frees the
 * player, so the next playSound builds a new one.
 */
package com.jalletia.jetpack.util.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MediaManager {

    /**
     * Set only by pause() and cleared by resume() or a fresh playSound; isPlaying() is false both
     * when paused and when stopped, so this flag tells the two apart.
     */
    private static boolean isPause = false;
    public static MediaPlayer mPlayer;
    public static boolean isStart = false;
    /**
     * Path of the file loaded into mPlayer, emptied on completion or reset; playSound compares it
     * with the requested path to decide between toggling and restarting.
     */
    public static String currentPath = "";
    private static MediaStateListener onCompletionListener;

    /**
     * Creates a MediaPlayer and, where available, attaches a SubtitleController
     * with a Handler via reflection.
     *
     * @return the new MediaPlayer
     */

    public static MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            final Class<?> mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");
            final Class<?> subtitleControllerClass = Class.forName("android.media.SubtitleController");
            final Class<?> anchorClass = Class.forName("android.media.SubtitleController$Anchor");
            final Class<?> listenerClass = Class.forName("android.media.SubtitleController$Listener");

            final Constructor<?> constructor = subtitleControllerClass.getConstructor(new Class[]{Context.class, mediaTimeProviderClass, listenerClass});
            // Builds the controller with only a context; the time provider and listener are passed
            // as null.
            final Object subtitleInstance = constructor.newInstance(context, null, null);
            // Fills the private mHandler field with a new Handler, which binds to the calling
            // thread's Looper.
            final Field f = subtitleControllerClass.getDeclaredField("mHandler");
            f.setAccessible(true);
            try {
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                // If the field can't be set, the player is returned without a subtitle anchor; any
                // other reflection failure is caught below and also yields the plain player.
                return mediaPlayer;
            } finally {
                f.setAccessible(false);
            }
            final Method setsubtitleanchor = mediaPlayer.getClass().getMethod("setSubtitleAnchor",
                    subtitleControllerClass, anchorClass);
            setsubtitleanchor.invoke(mediaPlayer, subtitleInstance, null);
        } catch (Exception e) {
            new StringBuilder().append("getMediaPlayer crash ,exception = ").append(e);
        }
        return mediaPlayer;
    }

    public static void playSound(final Context context, String filePath, MediaStateListener completionListener) {
        // The same path while playing pauses, and the same path while paused resumes; any other
        // case starts the file from the beginning. For example, requesting path A three times
        // plays, pauses and then resumes A.
        if (isStart()) {
            if (currentPath.equals(filePath)) {
                pause();
                return;
            }
        } else {
            if (mPlayer != null) {
                if (isPause && currentPath.equals(filePath)) {
                    resume();
                    return;
                }
            }
        }
        isPause = false;
        // Stops a playing track and reports "reset" to the previous listener before the new
        // listener is stored.
        reset();
        if (mPlayer == null) {
            mPlayer = getMediaPlayer(context);
            // Returning false after the reset makes MediaPlayer also call the completion listener.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    mPlayer.reset();
                    return false;
                }
            });
        } else {
            mPlayer.reset();
        }
        onCompletionListener = completionListener;
        try {
            currentPath = filePath;
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成之后
                    currentPath = "";
                    // Clears the state so that a later request for the same path starts over
                    // instead of resuming.
                    isStart = false;
                    if (completionListener != null) {
                        completionListener.notifyMedia("complete");
                    }
                }
            });
            mPlayer.setDataSource(filePath);

            mPlayer.setVolume(90, 90);

            mPlayer.setLooping(false);

            // prepare() blocks until the source is ready and throws IOException for an unreadable
            // file; the catches below only print the error and leave isStart false.
            mPlayer.prepare();
            mPlayer.start();
            isStart = true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void pause() {
        // Acts only while the player is playing, so calling it while stopped sends no event.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
            if (onCompletionListener != null) {
                onCompletionListener.notifyMedia("pause");
            }
        }
    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
            if (onCompletionListener != null) {
                onCompletionListener.notifyMedia("resume");
            }
        }
    }


    public static void reset() {
        // A paused or finished player is not touched here; playSound then resets it itself.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.reset();
            currentPath = "";
            if (onCompletionListener != null) {
                onCompletionListener.notifyMedia("reset");
            }
        }
    }


    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling the player lets isStart() return false and makes the next playSound create a
            // fresh player.
            mPlayer = null;
        }
        onCompletionListener = null;
    }

    public static boolean isStart() {
        // Reads the live player state rather than the isStart field.
        return mPlayer != null && mPlayer.isPlaying();
    }


    public interface MediaStateListener {
        void notifyMedia(String event);
    }
}
