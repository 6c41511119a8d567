/*
 * Captures the device screen through a MediaProjection and keeps the newest frame as a static byte
 * array for other code to read. The caller first passes the capture permission result through
 * RecordingBinder.setPreStart. It then starts capture with ACTION_START or setStart, and
 * screenRecordingStart waits 500 ms to obtain the projection before feeding a virtual display into
 * an ImageReader. That reader's listener throttles and copies each frame, hands it to
 * Utils.getOutputStream, and stores the returned bytes under a read-write lock. Stopping, from the
 * binder or the notification's stop action, releases the projection and reader, posts a finished
 * notification and stops the service, while an optional ActivityBinder is told when capture starts
 * and stops.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror.WebMirrorActivity.Companion.ActivityBinder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The running instance is published through INSTANCE on every onStartCommand, while the frame
 * store is static so readers need no instance.
 */
public class ScreenRecorder extends Service {

    private static final int ORIENTATION_270 = 1;
    private static final int ORIENTATION_0 = 0;
    private static final int ORIENTATION_90 = 3;


    private static String appName = "com.lorsavan.tv.screenmirroring2";

    /**
     * Intent actions compared in onStartCommand; ACTION_STOP is also sent by the notification's
     * stop button and ACTION_ACTIVITY_FINISHED_FILE by tapping the finished notification.
     */
    public static String ACTION_START = appName + ".START_RECORDING";
    public static String ACTION_STOP = appName + ".STOP_RECORDING";
    public static String ACTION_MORE = appName + ".MORE";
    public static String ACTION_ACTIVITY_FINISHED_FILE = appName + ".ACTIVITY_FINISHED_FILE";

    private static String NOTIFICATIONS_RECORDING_CHANNEL = "notifications";
    /**
     * Separate ids keep the finished notification posted on stop apart from the foreground one, so
     * removing one does not remove the other.
     */
    private static int NOTIFICATION_RECORDING_ID = 7023;
    private static int NOTIFICATION_RECORDING_FINISHED_ID = 7024;

    /**
     * Despite the name, used as the minimum gap in milliseconds between processed frames: 40 ms
     * allows at most 25 frames per second.
     */
    public static int fps = 40;

    /**
     * Stays null until the service has received a start command, even if it is already bound.
     */
    private static ScreenRecorder INSTANCE;
    public static ScreenRecorder getInstance() {return INSTANCE; }

    /**
     * True between actionStart and screenRecordingStop; the image listener drops frames while it
     * is false, and onStartCommand stops the service on a null intent only when it is false.
     */
    public boolean runningService = false;
    /**
     * Holds elapsedRealtime at start and is used to back-date the notification chronometer; reset
     * to 0 on stop.
     */
    private long timeStart = 0;
    private long timeRecorded = 0;
    private NotificationManager recordingNotificationManager;
    private boolean recordMicrophone = false;
    private boolean isPaused = false;
    private ActivityBinder activityBinder = null;
    private final IBinder recordingBinder = new RecordingBinder();

    private static final String TAG = "ScreenRecorder";

    private int imagesProduced = 0;//已经得到的图片个数
    /**
     * Last Display rotation seen by the listener, 0 to 3; it starts at 0, so the first frame taken
     * in a rotated orientation rebuilds the virtual display.
     */
    private int currenOrientation = 0;
    /** Time of the last frame that was processed, in milliseconds */
    private long timeUpdate = 0;
    /**
     * Replaced when rotation changes; the listener always reads frames through this field, so it
     * must point at the reader feeding the current virtual display.
     */
    ImageReader imageReader;//重要的变量，它可以获取截屏的数据
    private VirtualDisplay virtualDisplay;
    /**
     * Capture size set in screenRecordingStart from swapped system metrics and reused unchanged
     * when the display is rebuilt after rotation.
     */
    private int displayWidth;
    private int displayHeight;
    /**
     * Latest frame, shared across instances and null until the first frame is stored; frameLock
     * makes each new assignment visible to reading threads.
     */
    private static byte[] jpegFrame;
    private static ReentrantReadWriteLock frameLock = new ReentrantReadWriteLock();
    /** 权限相关变量,用于截图 */
    private int result;// result code of the screen capture request
    private Intent data;// result data of the screen capture request
    private MediaProjection.Callback mediaProjectionCallback;
    private MediaProjection mediaProjection;//上面的创建的操作截屏的入口的操作对象

    /**
     * Returns the stored array itself, not a copy, so callers must not write into it; each store
     * swaps in a fresh array instead of modifying the old one.
     */
    public static byte[] getJpegFrame() {
        try {
            frameLock.readLock().lock();
            return jpegFrame;
        } finally {
            frameLock.readLock().unlock();
        }
    }
    /**
     * ByteArrayOutputStream.toByteArray builds a new array, so later writes to bos leave the
     * stored frame unchanged.
     */
    private static void setJpegFrame(ByteArrayOutputStream bos) {
        Log.e("TAG", "setJpegFrame: " );
        try {
            Log.e("TAG", "setJpegFrame: try" );
            frameLock.writeLock().lock();
            jpegFrame = bos.toByteArray();
        } finally {
            Log.e("TAG", "setJpegFrame: finally" );
            frameLock.writeLock().unlock();
        }
    }


    public ActivityBinder getActivityBinder() {
        return activityBinder;
    }
    public IBinder getRecordingBinder() {
        return recordingBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection.unregisterCallback(mediaProjectionCallback);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return recordingBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "action: onStartCommand" );
        INSTANCE = this;
        if(intent != null && intent.getAction() != null){
            if(intent.getAction().equals(ACTION_START)){
                actionStart();
                Log.e(TAG, "actionStart: " );
            } else if(intent.getAction().equals(ACTION_STOP)){
                screenRecordingStop();
                Log.e(TAG, "screenRecordingStop: " );
            } else if(intent.getAction().equals(ACTION_MORE)){
                Log.e(TAG, "ACTION_MORE: " );
            }

        } else if(!runningService){
            Toast.makeText(this, R.string.error_recorder_failed, Toast.LENGTH_SHORT).show();
            stopSelf();
        }

        return START_STICKY;
    }


    /**
     * Creates the high-importance channel once, on API 26 and above, because both notifications
     * are posted to it there; screenRecordingStop relies on recordingNotificationManager set here.
     */
    public void actionStart(){
        Log.e(TAG, "actionStart: " );
        recordingNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && recordingNotificationManager.getNotificationChannel(NOTIFICATIONS_RECORDING_CHANNEL) == null){
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATIONS_RECORDING_CHANNEL, getString(R.string.notifications_channel), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableVibration(true);
            recordingNotificationManager.createNotificationChannel(notificationChannel);
        }
        runningService = true;
        screenRecordingStart();
    }

    /**
     * Stores the activity-side binder that screenRecordingStart and screenRecordingStop call into;
     * actionDisconnect clears it so those calls are skipped.
     */
    public void actionConnect(ActivityBinder binder){
        activityBinder = binder;
    }

    public void actionDisconnect(){
        activityBinder = null;
    }

    /**
     * Returned by onBind so a bound activity can read state, pass the permission result and start
     * or stop capture without intents; setPreStart must come before setStart because the
     * projection is built from result and data.
     */
    public class RecordingBinder extends Binder {
        public boolean isStarted(){
            return runningService;
        }

        public void stopService(){
            screenRecordingStop();
        }

        public void setConnect(ActivityBinder lbinder){
            actionConnect(lbinder);
            Log.e(TAG, "setConnect: " );
        }
        public void setStart(){
            actionStart();
        }
        public void setPreStart(int resultcode, Intent resultdata){
            result=resultcode;
            data=resultdata;
        }
    }
    /**
     * Runs twice on a first start: the first pass has no projection, so it schedules a 500 ms
     * delayed request and still posts the notification. The delayed task then creates the
     * projection and calls this method again, which builds the reader and display and re-posts the
     * notification with a new start time. The activity binder is notified on both passes.
     */
    private void screenRecordingStart(){
        Log.e(TAG, "screenRecordingStart: " );
        if(activityBinder != null){
            activityBinder.recordingStart();
        }
        timeStart = SystemClock.elapsedRealtime();
        if(mediaProjection==null)
        {new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mediaProjection==null)
                {
                    MediaProjectionManager mediaProjectionManager = (MediaProjectionManager)getSystemService(MEDIA_PROJECTION_SERVICE);
                    mediaProjection =
                            mediaProjectionManager.getMediaProjection(ScreenRecorder.this.result, data);
                    Log.e(TAG, "screenRecordingStart: "+mediaProjection+"  "+mediaProjectionManager+"  " );
                    // Clears the field when the projection ends, whether by the system or by
                    // stop(), so a later start requests a new one.
                    mediaProjectionCallback = new MediaProjection.Callback() {
                        @Override
                        public void onStop() {

                            mediaProjection = null;
                        }
                    };
                    mediaProjection.registerCallback(mediaProjectionCallback, null);
                    screenRecordingStart();
                }

            }
        },500);}
        if(mediaProjection!=null) {

            Log.e(TAG, "mediaProjection: " );

            // Width and height come from swapped system metrics: on a portrait 1080 by 2340 screen
            // the capture is 2340 wide and 1080 tall.
            displayWidth = Resources.getSystem().getDisplayMetrics().heightPixels;
            displayHeight = Resources.getSystem().getDisplayMetrics().widthPixels;

            int density = getResources().getDisplayMetrics().densityDpi;
            int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;

            // RGBA_8888 yields a single plane of 4-byte pixels, which the listener copies;
            // maxImages 2 lets acquireLatestImage discard an older frame while one is held.
            imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(), null);

            // The reader's surface is the virtual display's output, so each rendered frame
            // triggers ImageAvailableListener.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenStreamVirtualDisplay",
                    displayWidth, displayHeight, density, flags,
                    imageReader.getSurface(), null, null);

        }


        // The stop button delivers ACTION_STOP back to this service through onStartCommand.
        Intent intent = new Intent(this, ScreenRecorder.class);
        intent.setAction(ACTION_STOP);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Log.e(TAG, "screenRecordingStart: " );
            Icon iconFinish = Icon.createWithResource(this, R.drawable.ic_logo_splash);
            Icon smallIcon = Icon.createWithResource(this, R.drawable.ic_logo_splash);
            Icon largeIcon = Icon.createWithResource(this, R.drawable.ic_logo_splash);

            Notification.Action.Builder builderAction =
                    new Notification.Action.Builder(iconFinish,
                            getString(R.string.notifications_stop),
                            pendingIntent);
            Intent intentMore = new Intent(this, ScreenRecorder.class);
            intentMore.setAction(ACTION_MORE);


            // setWhen converts timeStart from the elapsedRealtime clock to wall time so the
            // chronometer counts from the start: if capture began 5000 ms ago, when is now minus
            // 5000.
            Notification.Builder builder = new Notification.Builder(this, NOTIFICATIONS_RECORDING_CHANNEL)
                    .setContentTitle(getString(R.string.recording_started_title))
                    .setContentText(getString(R.string.recording_started_text))
                    .setTicker(getString(R.string.recording_started_text))
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(largeIcon)
                    .setUsesChronometer(true)
                    .setWhen(System.currentTimeMillis() - (SystemClock.elapsedRealtime() - timeStart))
                    .setOngoing(true)
                    .addAction(builderAction.build());

            // On API 26 and above the service enters the foreground under
            // NOTIFICATION_RECORDING_ID, which screenRecordingStop removes with stopForeground.
            startForeground(NOTIFICATION_RECORDING_ID, builder.build());
        }else {
            // Below API 26 the notification is only posted with id 0, without startForeground, and
            // is removed by cancelAll on stop.
            NotificationCompat.Action.Builder actionBuilderFinished =
                    new NotificationCompat.Action.Builder(R.drawable.ic_play,
                            getString(R.string.notifications_stop),
                            pendingIntent);
            Bitmap iconLarge = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_splash);
            NotificationCompat.Builder builderFinished = new NotificationCompat.Builder(this)
                    .setContentTitle(getString(R.string.recording_started_title))
                    .setContentText(getString(R.string.recording_started_text))
                    .setTicker(getString(R.string.recording_started_text))
                    .setSmallIcon(R.drawable.ic_logo_splash)
                    .setLargeIcon(iconLarge)
                    .setUsesChronometer(true)
                    .setWhen(System.currentTimeMillis() - (SystemClock.elapsedRealtime() - timeStart))
                    .setOngoing(true)
                    .addAction(actionBuilderFinished.build());
            /**Creating the NotificationChannel*/
            NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel("notify_001",
                        "Channel human readable title", importance);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            mNotifyManager.notify(0, builderFinished.build());
        }

    }
    /**
     * Clears state first so the listener drops frames arriving during teardown. It then tells the
     * activity, swaps the ongoing notification for a finished one, ends the projection, closes the
     * reader and stops the service.
     */
    private void screenRecordingStop(){

        timeStart = 0;
        timeRecorded = 0;
        isPaused = false;
        runningService = false;

        if(activityBinder != null){
            activityBinder.recordingStop();
        }
        Intent intent = new Intent(this, ScreenRecorder.class);
        intent.setAction(ACTION_ACTIVITY_FINISHED_FILE);
        PendingIntent pendingIntentFinish = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Icon smallIcon = null, largeIcon = null;
        // Icon objects exist only from API 23; below that both stay null, and they are used only
        // in the API 26 branch.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            smallIcon = Icon.createWithResource(this, R.drawable.ic_arrange_grid);
            largeIcon = Icon.createWithResource(this, R.drawable.ic_arrange_grid);
        }

        // The finished notification has its own id, so it outlives the removal of the ongoing one
        // and cancels itself when tapped.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Notification.Builder builderFinished = new Notification.Builder(this, NOTIFICATIONS_RECORDING_CHANNEL)
                    .setContentTitle(getString(R.string.recording_finished_title))
                    .setContentText(getString(R.string.recording_finished_text))
                    .setContentIntent(pendingIntentFinish)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true);
            recordingNotificationManager.notify(NOTIFICATION_RECORDING_FINISHED_ID, builderFinished.build());
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            // Below API 26 all of the app's notifications are cancelled, including the one posted
            // with id 0.
            NotificationManagerCompat.from(this).cancelAll();
            stopService(new Intent(this, ScreenRecorder.class));
        }

        if (mediaProjection != null) {
            // Stopping the projection ends the capture; the field is cleared and the callback is
            // unregistered here.
            mediaProjection.stop();
            mediaProjection.unregisterCallback(mediaProjectionCallback);
            mediaProjection = null;
        }
        // Closing the reader after the projection stops frames reaching the listener; the field is
        // cleared so the next start makes a new reader.
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }

        stopSelf();
    }

    /**
     * Called on the looper of the thread that registered it, once per frame the virtual display
     * renders.
     */
    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

        @Override
        public void onImageAvailable(ImageReader reader) {
            if (!runningService) {
                return;
            }

            //持续获取捕获的屏幕
            try {
                // acquireLatestImage discards older queued images, so slow processing skips frames
                // rather than falling behind.
                Image image = imageReader.acquireLatestImage();
                if (image != null) {
                    // 每个40毫秒更新一次ui
                    long time = System.currentTimeMillis();
                    // Frames closer than fps milliseconds to the last processed one are closed and
                    // skipped: with fps 40, a frame arriving 25 ms after the previous one is
                    // dropped.
                    if (time - timeUpdate < fps) {
                        image.close();
                        return;
                    }
                    timeUpdate = time;

                    Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    int rotation = display.getRotation();
                    ImageReader previousReader = null;
                    // On a rotation change the display is rebuilt on a new reader of the same
                    // size; the old reader is held in previousReader and closed only after the
                    // current image, which came from it, is copied and closed.
                    if (rotation != currenOrientation) {
                        int densityDpi = getResources().getDisplayMetrics().densityDpi;

                        int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR;

                        previousReader = imageReader;
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                        }
                        imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);
                        imageReader.setOnImageAvailableListener(new ImageAvailableListener(), null);

                        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenStreamVirtualDisplay",
                                displayWidth, displayHeight, densityDpi, flags,
                                imageReader != null ? imageReader.getSurface() : null, null, null);
                    }
                    currenOrientation = rotation;

                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer planeBuffer = planes[0].getBuffer();
                    // Copies the pixels to a heap buffer so the image and possibly its reader can
                    // be closed before the bytes are handed on.
                    ByteBuffer buffer = ByteBuffer.allocate(planeBuffer.remaining());
                    buffer.put(planeBuffer);
                    buffer.rewind();
                    int pixelStride = planes[0].getPixelStride();//获得每个像素间隔，主要防止有durmmy数据导致的花屏
                    int rowStride = planes[0].getRowStride();
                    // Rows can be wider than the image: with width 2340, pixelStride 4 and
                    // rowStride 9472, rowPadding is 9472 minus 9360, that is 112 bytes or 28 extra
                    // pixels.
                    int rowPadding = rowStride - pixelStride * displayWidth;//每row的pading
                    image.close();
                    if (previousReader != null) {
                        previousReader.close();
                    }
                    Log.e(TAG, "onImageAvailable: " );
                    // Passes the padded row width in pixels, rowStride over pixelStride (2340 plus
                    // 28 = 2368 in the example above), so each buffer row maps to one row of that
                    // width.
                    Utils.Companion.getOutputStream(buffer,displayWidth + rowPadding / pixelStride
                            ,displayHeight, new Utils.LoadImageCallback() {
                        @Override
                        public void success(ByteArrayOutputStream outputStream) {
                            // Stores the returned bytes as the new frame, then counts frames per
                            // wall-clock second: when the HH:mm:ss string changes, the count since
                            // the previous change is logged.
                            setJpegFrame(outputStream);
                            //frameRate
                            String time = getCurrentTimeStamp();
                            if(!oldTime.equals(time)){
                                oldTime=time;
                                Log.e("TAG", "frameRate: "+(imagesProduced-oldCountImage));
                                oldCountImage =imagesProduced;
                            }

                            imagesProduced++;
                        }
                    });


                }
            } catch (Exception e) {
                // An exception while handling a frame is printed and only that frame is lost; the
                // listener stays registered.
                e.printStackTrace();
            }
        }
    }

    /**
     * Per-second frame counter state, read and updated only by the success callback above.
     */
    private String oldTime="";
    private int oldCountImage =0;
    /**
     * Builds a new formatter on each call; the returned string changes once per second of local
     * time.
     */
    public static String getCurrentTimeStamp() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(new Date());
    }

}
