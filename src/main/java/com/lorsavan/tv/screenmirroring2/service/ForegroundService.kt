/*
 * Runs a foreground service that casts a media file or a photo to the TV held in Constants.MTV
 * through Connect SDK capabilities. Start intents carry an item to cast, an action code, or both,
 * and onStartCommand casts the item before dispatching the action. Local files are served over
 * HTTP by a WebServer on a random free port, and the TV receives that URL. Paths containing "http"
 * go to the TV directly. Play-state updates and command results reach the cast screen as local
 * broadcasts. A custom notification with play/pause and stop buttons is reposted after each cast
 * and each play or pause command.
 */
package com.lorsavan.tv.screenmirroring2.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorsavan.tv.screenmirroring2.App
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.broadcast_receiver.PlayMediaNotiReceiver
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV
import com.lorsavan.tv.screenmirroring2.callback.IPlayingTV
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.elonen.WebServer
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.printLog
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.PlaylistControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.net.ServerSocket
import java.util.Random

/**
 * Registers itself as the play-state listener of every launch it starts and, from onCreate on, as
 * the App's onPlayingTV callback, so TV events come back into this same instance.
 */
class ForegroundService : Service(), IConnectTV, IPlayingTV, MediaControl.PlayStateListener {
    /**
     * Replaced by the launched media's own control after a successful playMedia, so later play,
     * pause, seek and stop commands reach the media that is running.
     */
    private var mediaControl: MediaControl? = null
    private var mediaPlayer: MediaPlayer? = null
    private var volumeControl: VolumeControl? = null
    /**
     * Handle to what is currently shown on the TV; a non-null value makes the cast methods close
     * it and return instead of casting.
     */
    private var launchSession: LaunchSession? = null
    private var mPlaylistControl: PlaylistControl? = null
    private var mTypeModel: TypeModel? = null
    private var mListTypeModel: ArrayList<TypeModel>? = null
    private var server: WebServer? = null
    /**
     * ranStart is the lowest port tried and ranEnd is the size of the span, not the upper bound.
     */
    private var ranStart = 8000
    private var ranEnd = 999
    /**
     * Local flag set by the commands this service sends, not read back from the TV; it picks the
     * notification button and is sent in every broadcast.
     */
    private var isPlaying = false
    private var currentPos: Long = 0
    /**
     * Limits showImage to one retry per photo; it is reset for each new photo intent.
     */
    private var photoRetried = false

    override fun onCreate() {
        super.onCreate()
        mListTypeModel = ArrayList()
        // The Playing state handler in onSuccess calls App.getInstance().onPlayingTV, so that
        // route leads back to onPlaying here unless another object replaces it.
        App.getInstance().onPlayingTV = this
        Constants.MTV?.connect()
        // Posts the notification at once with no item, so the service is in the foreground before
        // any cast starts.
        senNotification(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the capability references so no command goes to the TV after destruction; the web
        // server is stopped so its port is freed.
        stopSelf()
        server?.stop()
        if (mediaPlayer != null) {
            mediaPlayer = null
        }
        if (mediaControl != null) {
            mediaControl = null
        }
        if (volumeControl != null) {
            volumeControl = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            Log.e("TAG", "onStartCommand: start")
            // Capabilities are fetched again on each start command, so a device connected after
            // onCreate is still used.
            mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
            mediaControl = Constants.MTV?.getCapability(MediaControl::class.java)
            volumeControl = Constants.MTV?.getCapability(VolumeControl::class.java)
            mListTypeModel =
                intent?.getParcelableArrayListExtra("listTypeModelToForeGroundService")
            val mTypeModel = intent?.getParcelableExtra<TypeModel>("typeModelToForeGroundService")
            val mType = intent?.getStringExtra("typeMediaToForeGroundService")
            if (mTypeModel != null) {
                // Any previous session is closed before the new model is cast, so that cast starts
                // with launchSession null. An intent with only an action keeps the session.
                if (mediaPlayer != null && launchSession != null) {
                    launchSession!!.close(null)
                    launchSession = null
                }
                this.mTypeModel = mTypeModel
                // Any type string other than "video/audio", including a missing one, is cast as a
                // photo.
                if(mType == "video/audio"){
                    Log.e("TAG", "handleAction: video")
                    castToTVLocal(mTypeModel)
                }else{
                    Log.e("TAG", "handleAction: image")
                    photoRetried = false
                    castPhoto(mTypeModel)
                }
                // Set before the TV answers, so the notification shows pause even when the launch
                // later fails.
                isPlaying = true
                senNotification(mTypeModel)
            }

            // A missing extra yields 0, which is ACTION_PREPARE, so for any non-null intent
            // handleAction runs and only logs. Action is null only when the intent is null.
            val action = intent?.getIntExtra("action_service", 0)

            if (action != null) {
                handleAction(action, intent)
            }
        } catch (e: Exception) {
            // Any exception is swallowed so a bad intent cannot crash the service; the start
            // command still returns normally.
            e.printStackTrace()
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // a recreated one would have no item to cast.
        return START_NOT_STICKY
    }

    private fun handleAction(action: Int, intent: Intent?) {
        Log.e("TAG", "onStartCommand Action :$action")
        if (action == ACTION_PLAY) {
            Log.e("TAG", "onStartCommand: ACTION_PLAY")
           // The result is ignored: isPlaying, the notification and the broadcast follow the
           // request, whatever the TV answers.
           mediaControl?.play(object :
                ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {
                }

                override fun onError(error: ServiceCommandError) {
                }
            })
            isPlaying = true
            senNotification(mTypeModel)
            sendDataToActivity(ACTION_PLAY)
         } else if (action == ACTION_PAUSE) {
            Log.e("TAG", "onStartCommand: ACTION_PAUSE")
             mediaControl?.pause(object :
                ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {

                }

                override fun onError(error: ServiceCommandError) {
                }
            })
            isPlaying = false
            senNotification(mTypeModel)
            sendDataToActivity(ACTION_PAUSE)
        } else if (action == ACTION_STOP) {
            Log.e("TAG", "onStartCommand: ACTION_STOP")
            // The notification is not reposted here; stopSelf ends the service, and onDestroy then
            // stops the web server.
            stopMediaControl(mediaControl)
            stopSelf()
            isPlaying = false
            sendDataToActivity(ACTION_STOP)
        } else if (action == ACTION_START) {
            Log.e("TAG", "onStartCommand: ACTION_START")
            sendDataToActivity(ACTION_START)
        } else if (action == ACTION_PREPARE) {
            Log.e("TAG", "onStartCommand: ACTION_PREPARE")
        }else if (action == ACTION_NEXT_BACK) {
            // With no "new_pos" extra the position is 0, so the seek goes to the start.
            val newPos = intent?.getLongExtra("new_pos",0)
            val  listener = object : ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {
                }

                override fun onError(error: ServiceCommandError) {
                }
            }
             // Pause, seek and play are sent one after another without waiting for each callback,
             // so they reach the TV in send order only as far as the SDK keeps it.
             if(isPlaying){
                 mediaControl?.pause(listener)
             }
            newPos?.let { mediaControl?.seek(it, listener) }
            if(isPlaying){
                mediaControl?.play(listener)
            }
        }
    }

    private fun stopMediaControl(mediaControl: MediaControl?) {
        // Nothing is sent when no device is set or no control was obtained.
        if (Constants.MTV != null) {
            if (mediaControl != null) {
                mediaControl.stop(object : ResponseListener<Any> {
                    override fun onSuccess(`object`: Any?) {

                    }

                    override fun onError(error: ServiceCommandError) {
                    }
                })
            }
        }
    }

    private fun senNotification(typeModel: TypeModel?) {
        val openMediaActivityIntent = Intent(this, CastVideoAudioScreenActivity::class.java)
        // Not attached to the notification: this intent carries none of the item and list extras
        // that the cast screen reads at start. FLAG_IMMUTABLE gives the explicit mutability flag
        // that newer Android versions require.
        val openMediaActivity = PendingIntent.getActivity(
            this,
            0,
            openMediaActivityIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Decoding a null path gives null rather than throwing.
        val bm = BitmapFactory.decodeFile(typeModel?.path)

        val notificationLayout = RemoteViews(packageName, R.layout.custom_notification)
        notificationLayout.setTextViewText(R.id.tv_name, typeModel?.name)
        notificationLayout.setTextViewText(R.id.tv_detail, typeModel?.duration)
        notificationLayout.setImageViewResource(R.id.img_preview, R.drawable.ic_cast_play_on_phone)

        // When playing, the button sends ACTION_PAUSE and shows the pause icon; otherwise it sends
        // ACTION_PLAY with the play icon.
        if (isPlaying) {
            notificationLayout.setOnClickPendingIntent(R.id.img_play_or_pause, getPendingIntent(ACTION_PAUSE))
            notificationLayout.setImageViewResource(R.id.img_play_or_pause, R.drawable.ic_pause_cast_photo)
        } else if (!isPlaying) {
            notificationLayout.setOnClickPendingIntent(R.id.img_play_or_pause, getPendingIntent(ACTION_PLAY))
            notificationLayout.setImageViewResource(R.id.img_play_or_pause, R.drawable.ic_play_cast_photo)
        }

        notificationLayout.setOnClickPendingIntent(R.id.img_stop, getPendingIntent(ACTION_STOP))

        // Apply the layout to the notification
        val notification = NotificationCompat.Builder(this, "cast_tv_service")
            .setSmallIcon(R.drawable.ic_cast_play_on_phone)
            .setSound(null)
            .setCustomContentView(notificationLayout)
            .build()

        // Up to API 33 the two-argument form is used; from API 34 on, the media-playback
        // foreground service type is passed explicitly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            // Reusing id 101 replaces the existing notification instead of adding another.
            startForeground(101, notification)
        } else {
            startForeground(101, notification,  ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun getPendingIntent(actionType: Int): PendingIntent {
        // The receiver gets the action code in "play_media_receiver".
        val intent = Intent(this, PlayMediaNotiReceiver::class.java)
        intent.putExtra("play_media_receiver", actionType)
        // Extras do not count when Android matches PendingIntents, so the action code is also the
        // request code; this keeps the play, pause and stop buttons from sharing one
        // PendingIntent.
        return PendingIntent.getBroadcast(
            this.applicationContext,
            actionType,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun castPhoto(data: TypeModel) {
        var miMeType = ""
        // Only jpg/jpeg, png and gif are mapped. Any other type leaves the MIME string empty for
        // showImage.
        if (data.dataType.contains("jpg") || data.dataType.contains("jpeg")){
            miMeType = "image/jpeg"
        } else if (data.dataType.contains("png")) {
            miMeType = "image/png"
        } else if (data.dataType.contains("gif")) {
            miMeType = "image/gif"
        }

        val PORT = nextFreePort(ranStart, ranEnd)
        // Stopping the old server also clears launchSession, so the close-and-return branch below
        // can only run when no server existed yet.
        if (server != null) {
            server!!.stop()
            launchSession = null
        }
        // The server gets "image/" plus the raw type, while the TV gets the mapped type: for
        // dataType "jpg" the server uses "image/jpg" and showImage gets "image/jpeg".
        server = WebServer(data.path, "image/" + data.dataType, PORT)
        server!!.start()
        if (launchSession != null) {
            if (Constants.MTV?.getServiceByName(Constants.MTV?.serviceId) != null) {
                launchSession?.close(null)
                return
            }
        }
        printLog(data.path)
        try {
            // Builds the URL from which the TV fetches the file from this device's server on PORT.
            val localhost = Constants.getPathLocal(this, PORT)
            showImage(localhost, miMeType, data.name, "")
        } catch (ioe: IOException) {
            Log.w("Httpd", "The server could not start.")
        }
    }

    private fun castToTVLocal(data: TypeModel) {
        // Tests run in order and the first match wins; a type matching none of them keeps
        // "audio/mp3". For example "mp4" gives "video/mp4", and "mp3" gives "audio/mpeg".
        var miMeType = "audio/mp3"
        if (data.dataType.contains("mp3")) {
            miMeType = "audio/mpeg"
        } else if (data.dataType.contains("m3u")) {
            miMeType = "audio/mpeg-url"
        } else if (data.dataType.contains("mp4")) {
            miMeType = "video/mp4"
        } else if (data.dataType.contains("ogv")) {
            miMeType = "video/ogg"
        } else if (data.dataType.contains("flv")) {
            miMeType = "video/x-flv"
        } else if (data.dataType.contains("mov")) {
            miMeType = "video/quicktime"
        }
        Log.e("TAG", "castToTVLocal: $miMeType")
        Log.e("TAG", "castToTVLocal: ${data.path}")

        // Any path containing "http" is treated as a remote URL and handed to the TV with no local
        // server.
        if(!data.path.contains("http")) {
            val PORT = nextFreePort(
                ranStart,
                ranEnd
            )
            if (server != null) {
                server!!.stop()
                launchSession = null
            }
            // The old server is stopped first, so only one local file is served at a time.
            server = WebServer(data.path, miMeType, PORT)
            server!!.start()
            if (launchSession != null) {
                if (Constants.MTV?.getServiceByName(Constants.MTV?.serviceId) != null) {
                    launchSession?.close(null)
                    Log.e("TAG", "castToTVLocal: close")
                    return
                }
            }
            Log.e("TAG", "castToTVLocal: open")

            try {
                val localhost = Constants.getPathLocal(this, PORT)
                playVideoOrAudio(localhost, miMeType, data.name, "")
                Log.e("TAG", "castToTVLocal: play")
            } catch (ioe: IOException) {
                Log.w("Httpd", "The server could not start.")
                Log.e("TAG", "castToTVLocal: error")
            }
        }else{
            if (launchSession != null) {
                if (Constants.MTV?.getServiceByName(Constants.MTV?.serviceId) != null) {
                    launchSession?.close(null)
                    return
                }
            }
            try {
                // The remote URL is passed unchanged. The MIME type still comes from the extension
                // tests above.
                playVideoOrAudioWeb(data.path, miMeType, data.name, "")
            } catch (ioe: IOException) {
                Log.w("Httpd", "The server could not start.")
            }

        }
    }

    private fun playVideoOrAudio(
        url: String?,
        mimeType: String?,
        title: String?,
        desc: String?,
        icon: String? = null,
    ) {
        // Kotlin's toString on a null String? gives the text "null", so a null title or
        // description becomes that word.
        val mediaInfo =
            MediaInfo.Builder(url.toString(), mimeType.toString()).setTitle(title.toString())
                .setDescription(desc.toString()).build()
        mediaPlayer?.playMedia(mediaInfo, true, object : MediaPlayer.LaunchListener {
            override fun onSuccess(ob: MediaPlayer.MediaLaunchObject) {
                // Subscribing routes the TV's play-state changes to onSuccess(PlayStateStatus) and
                // onError in this service.
                ob.mediaControl.subscribePlayState(this@ForegroundService)
                launchSession = ob.launchSession
                // From here on, play, pause, seek and stop commands go to this launch's control.
                mediaControl = ob.mediaControl
                mPlaylistControl = ob.playlistControl
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                    this@ForegroundService
                )
                mFirebaseAnalytics.logEvent("Cast_device_success", Bundle())
                Log.e("TAG", "castToTVLocal: onSuccess")

            }

            override fun onError(error: ServiceCommandError) {
                // Closes the session stored by an earlier launch, not the one that failed; the
                // field keeps its old value.
                launchSession?.close(null)
                printLog("error")
                Log.e("TAG", "castToTVLocal: onError")
            }
        })
    }

    private fun playVideoOrAudioWeb(
        url: String?,
        mimeType: String?,
        title: String?,
        desc: String?,
        icon: String? = null,
    ) {
        val mediaInfo =
            MediaInfo.Builder(url.toString(), mimeType.toString()).setTitle(title.toString())
                .setDescription(desc.toString()).build()
        mediaPlayer?.playMedia(mediaInfo, true, object : MediaPlayer.LaunchListener {
            // Like the local path, but it does not store the playlist control, and it logs a
            // separate analytics event.
            override fun onSuccess(ob: MediaPlayer.MediaLaunchObject) {
                ob.mediaControl.subscribePlayState(this@ForegroundService)
                launchSession = ob.launchSession
                mediaControl = ob.mediaControl
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                    this@ForegroundService
                )
                mFirebaseAnalytics.logEvent("Cast_web_success", Bundle())
            }

            override fun onError(error: ServiceCommandError) {
                launchSession?.close(null)
                printLog("error")
            }
        })
    }

    private fun showImage(
        url: String?,
        mimeType: String?,
        title: String?,
        desc: String?,
        icon: String? = ""
    ) {
        val mediaInfo =
            MediaInfo.Builder(url, mimeType).setTitle(title).setDescription(desc).build()
        // A displayed image keeps the previous mediaControl; only the session and the state
        // subscription are updated.
        mediaPlayer?.displayImage(mediaInfo, object : MediaPlayer.LaunchListener {
            override fun onSuccess(ob: MediaPlayer.MediaLaunchObject) {
                ob.mediaControl.subscribePlayState(this@ForegroundService)
                launchSession = ob.launchSession
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                    this@ForegroundService
                )
                mFirebaseAnalytics.logEvent("Cast_device_success", Bundle())
            }

            override fun onError(error: ServiceCommandError) {
                // After this close, castPhoto stops the running server and clears the session
                // before it retries.
                launchSession?.close(null)

                if (mTypeModel != null && !photoRetried) {
                    // A failed display calls castPhoto once more with the stored model; each attempt
                    // starts a new server on a new port.
                    photoRetried = true
                    castPhoto(mTypeModel!!)
                }
            }
        })
    }

    /**
     * Error callback of the play-state subscription; it is only logged.
     */
    override fun onError(error: ServiceCommandError) {
        printLog("error $error")
    }

    /**
     * Maps TV states to actions: Unknown sends ACTION_PREPARE and Idle sends ACTION_IDLE to the
     * activity. Playing and Paused go through the App callback on the main thread. Buffering,
     * Finished and null are only logged.
     */
    override fun onSuccess(status: MediaControl.PlayStateStatus?) {
        var display: String? = null
        when (status) {
            MediaControl.PlayStateStatus.Unknown -> {
                display = "Unknown"
                printLog(display)
                sendDataToActivity(ACTION_PREPARE)
            }
            MediaControl.PlayStateStatus.Idle -> {
                display = "Idle"
                printLog(display)
                sendDataToActivity(ACTION_IDLE)
            }
            MediaControl.PlayStateStatus.Playing -> {
                display = "Playing"
                printLog(display)
                if (Looper.getMainLooper() != null) {
                    // Posted to the main thread because the SDK may deliver states on another
                    // thread and the callback reaches the UI path.
                    Handler(Looper.getMainLooper())
                        .post { (App.getInstance().onPlayingTV.onPlaying()) }
                }
            }
            MediaControl.PlayStateStatus.Paused -> {
                display = "Paused"
                printLog(display)
                if (Looper.getMainLooper() != null) {
                    // When this service is the callback, onPausing is empty, so a Paused state
                    // sends no broadcast.
                    Handler(Looper.getMainLooper())
                        .post { (App.getInstance().onPlayingTV.onPausing()) }
                }
            }
            MediaControl.PlayStateStatus.Buffering -> {
                display = "Buffering"
                printLog(display)
            }
            MediaControl.PlayStateStatus.Finished -> {
                display = "Finished"
                printLog(display)
            }
            else -> {
                display = "Finished"
                printLog(display)
            }
        }
    }

    override fun onConnect() {
        // Refreshes the player after a reconnect; while it is null, every playMedia and
        // displayImage call is skipped by the safe call.
        mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
    }

    override fun onDisconnect() {
        Log.e("Tag", "updateSeekbarSV: onDisconnect")
        mediaPlayer = null
    }

    override fun onFail() {
        Log.e("Tag", "updateSeekbarSV: onFail")
        mediaPlayer = null
    }

    override fun onPlaying() {
        Log.e("Tag", "updateSeekbarSV: onPlaying")
        // Reports that playback started on the TV, carrying the current item and isPlaying.
        sendDataToActivity(ACTION_START)
    }

    override fun onPausing() {

    }

    override fun onError() {
        Log.e("Tag", "updateSeekbarSV: onError")
        sendDataToActivity(ACTION_ERROR)
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process registered for
     * "send_data_to_activity" get it. The item is null until a model has been cast.
     */
    private fun sendDataToActivity(action: Int) {
        val intent = Intent("send_data_to_activity")
        intent.putExtra("typeModel", mTypeModel)
        intent.putExtra("action", action)
        intent.putExtra("isPlaying", isPlaying)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    // Picks random ports in [from, from + to) until one can be bound
    private fun nextFreePort(from: Int, to: Int): Int {
        val random = Random()
        // With ranStart 8000 and ranEnd 999, nextInt returns 0 to 998, so the ports range from
        // 8000 to 8998.
        var port = random.nextInt(to) + from
        while (!isLocalPortFree(port)) {
            port = random.nextInt(to) + from
        }
        return port
    }

    /**
     * A port counts as free if a ServerSocket can bind to it; the socket is closed right away so
     * the WebServer can bind next.
     */
    private fun isLocalPortFree(port: Int): Boolean {
        return try {
            ServerSocket(port).close()
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * These codes are the values of "action_service", "play_media_receiver" and the broadcast
     * "action" extra, and they are also the PendingIntent request codes. ACTION_PREPARE doubles as
     * the default for a missing action.
     */
    companion object {
        val ACTION_PREPARE = 0
        val ACTION_PLAY = 1
        val ACTION_PAUSE = 2
        val ACTION_STOP = 3
        val ACTION_START = 4
        val ACTION_PLAYING = 5
        val ACTION_ERROR = 6
        val ACTION_IDLE = 7
        val ACTION_NEXT_BACK = 8
    }

    var handler = Handler(Looper.getMainLooper())

}
