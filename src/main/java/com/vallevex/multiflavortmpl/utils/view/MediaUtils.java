/*
 * Plays a looping background video from the app's raw resources in a VideoView, fits it to the
 * screen and lets callers start or pause it. addVideoInBackground first checks that the expected
 * video resource exists. It then sets the URI, looping, audio focus and layout before starting
 * playback. setVideoLayoutParams uses getRealScreenSize to decide which dimension fills the
 * parent, and setVideoState controls playback afterward.
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import timber.log.Timber;

public class MediaUtils {

    public enum VideoState {
        START, PAUSE
    }

    /**
     * Looks the resource up by name and type, then compares its stored file path with the named
     * .mp4 in that folder. A same-named resource with another extension yields false, and an
     * unknown name gives id 0 and false.
     */
    public static boolean isVideoFile(String fileName, String videoFolderName, Context context) {
        int id = context.getResources().getIdentifier(fileName, videoFolderName,
                context.getPackageName());

        if (id != 0) {
            TypedValue typedvalueattr = new TypedValue();
            context.getResources().getValue(id, typedvalueattr, true);
            String file = typedvalueattr.string.toString();
            return file.equals("res/" + videoFolderName + "/" + fileName + ".mp4");
        }

        return false;
    }

    /**
     * Checks for the fixed resource intro_video, not for videoId; videoId is used only to build
     * the android.resource URI. Returns false for a null context, a missing intro_video mp4, or a
     * NullPointerException while building the URI.
     */
    public static boolean existsVideo(Context context, int videoId) {
        if (context == null) {
            return false;
        }

        if (!isVideoFile("intro_video", "raw", context)) {
            return false;
        }

        try {
            Uri.parse("android.resource://" + context.getPackageName() + "/" + videoId);
            return true;
        } catch (NullPointerException e) {
            Timber.e("Cannot parse video file with resource id: %s.", videoId);
            return false;
        }
    }

    /**
     * Returns true once playback has started. It returns false for a null argument, and also when
     * intro_video is missing, in which case the VideoView is hidden.
     */
    public static boolean addVideoInBackground(Context activityContext, VideoView videoView, int videoId) {
        if (videoView == null || activityContext == null) {
            Timber.e("Cannot parse video file. Either activity or videoView is null.");
            return false;
        }

        if (!isVideoFile("intro_video", "raw", activityContext)) {
            videoView.setVisibility(View.GONE);
            return false;
        }

        try {
            Uri videoUri = Uri.parse("android.resource://"
                            + activityContext.getPackageName() + "/" + videoId);

            videoView.setVisibility(View.VISIBLE);

            videoView.setVideoURI(videoUri);
            // Looping is switched on once the media is prepared, so the clip restarts from the
            // beginning each time it ends.
            videoView.setOnPreparedListener(mp -> mp.setLooping(true));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // AUDIOFOCUS_NONE makes playback request no audio focus, so other audio is not
                // interrupted; the call is only available from API 26 on.
                videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
            }

            setVideoLayoutParams(activityContext, videoView);

            videoView.start();

            return true;
        } catch (NullPointerException e) {
            Timber.e("Cannot parse video file.");
            return false;
        }
    }

    private static void setVideoLayoutParams(Context activityContext, VideoView videoView) {
        // Resizes only when the direct parent is exactly FrameLayout, compared by class name,
        // because the cast below needs FrameLayout.LayoutParams; FrameLayout subclasses are left
        // alone.
        if (videoView.getParent().getClass().getName().equalsIgnoreCase("android.widget.FrameLayout")) {
            int[] screenSize = getRealScreenSize(activityContext);
            int myScreenWidth = screenSize[0];
            int myScreenHeight = screenSize[1];

            // Get the layout params of the video view
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) videoView.getLayoutParams();

            // Original video size: 1280x720.
            float aspectRatio = (float) 720 / 1280;

            // Video needs to fit vertically.
            if (aspectRatio > (float) myScreenWidth / myScreenHeight) {
                // Screen is narrower than the video: the ratio 720/1280 = 0.5625 exceeds, for
                // example, 1080/2400 = 0.45. The height therefore matches the parent and the width
                // wraps.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Video needs to fit horizontally.
            else {
                // For a 1080x1920 screen, 0.5625 is not greater than 1080/1920 = 0.5625, so the
                // width matches the parent and the height wraps.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Set the layout params to the video view
            videoView.setLayoutParams(layoutParams);
        }
    }

    // Returns screen width and height (navigation bar is taken into consideration)
    private static int[] getRealScreenSize(Context activityContext) {

        WindowManager windowManager = (WindowManager)
                activityContext.getSystemService(Context.WINDOW_SERVICE);

        // Returns {width, height} in pixels when a WindowManager is available, and an empty array
        // otherwise.
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;

            // getRealSize is called through reflection; if the lookup or the call throws, the
            // sizes from getMetrics, which can leave out the system bars, are kept.
            try {
                Point realSize = new Point();
                // includes window decorations (statusbar bar/menu bar)
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                widthPixels = realSize.x;
                heightPixels = realSize.y;
            } catch (Exception ignored) {
            }

            return new int[]{widthPixels, heightPixels};
        } else {
            return new int[]{};
        }
    }

    /**
     * START always calls start, while PAUSE pauses only when the view is currently playing; a null
     * view is only logged.
     */
    public static void setVideoState(VideoState videoState, VideoView videoView) {
        if (videoView != null) {
            switch (videoState) {
                case START:
                    videoView.start();
                    // Returning here keeps START from falling through into the PAUSE case.
                    return;
                case PAUSE:
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
            }
        } else {
            Timber.e("Cannot change video state. The video view is null.");
        }
    }
}
