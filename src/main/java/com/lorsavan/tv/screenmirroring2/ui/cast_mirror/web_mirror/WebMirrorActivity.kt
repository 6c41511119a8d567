/*
 * Streams the phone screen over the local network by binding a screen-recording service and
 * running an MJPEG server on its own thread, and shows the server's address for copying. The start
 * button either stops a running recording through the service binder or shows a warning dialog
 * whose confirmation asks for screen-capture permission. onActivityResult passes the granted
 * result to the binder and then starts the service. Companion fields hold the binder, service
 * intent, start button and server thread, so every instance shares them and they outlive any one
 * instance.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebMirrorBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.DialogWarningCast
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.MjpegServer
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.NetworkUtils
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.ScreenRecorder
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import kotlin.reflect.KClass

class WebMirrorActivity : BaseActivity<WebMirrorModel, ActivityWebMirrorBinding>() {

    companion object {
        /**
         * Handed to the service in onServiceConnected. recordingStop writes to the static
         * btnStart, so it updates whichever button the latest initView stored. recordingStart does
         * nothing.
         */
        class ActivityBinder : Binder() {
            fun recordingStop() {
                btnStart?.setText(R.string.start_mirroring)
            }

            fun recordingStart() {

            }

        }

        /**
         * Set by doBindService and reused by doStartService, so binding must happen before any
         * start.
         */
        @SuppressLint("StaticFieldLeak")
        var serviceIntent: Intent? = null

        @SuppressLint("StaticFieldLeak")
        var recordingBinder: ScreenRecorder.RecordingBinder? = null

        @SuppressLint("StaticFieldLeak")
        var btnStart: TextView? = null

        /**
         * Ties the capture-permission request in the dialog callback to the check in
         * onActivityResult.
         */
        private const val REQUEST_RECORD = 59706

        @SuppressLint("WrongConstant")
        private var projectionManager: MediaProjectionManager? = null
        /**
         * Started in initView and checked in onResume, which starts a new thread over this
         * activity's mjpegServer when the stored thread has ended.
         */
        var serverThread: Thread? = null
    }
    var dialogWarning: DialogWarningCast? = null
    var mjpegServer: MjpegServer?=null

    override fun getContentView(): Int = R.layout.activity_web_mirror
    override fun createViewModel(): Class<WebMirrorModel> = WebMirrorModel::class.java
    override fun bindViewModel() {
    }

    override fun initStatusBar() {
    }

    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.e("TAGSV", "onServiceConnected: ")
            // The service's binder must be a ScreenRecorder.RecordingBinder, or this cast throws.
            recordingBinder = service as ScreenRecorder.RecordingBinder
            recordingBinder?.setConnect(ActivityBinder())
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Log.e("TAGSV", "onServiceDisconnected: ")
        }
    }

    override fun initView() {


        doBindService()
        mjpegServer = MjpegServer()
        serverThread = Thread(mjpegServer)
        serverThread?.start()
        btnStart = mDataBinding.ivStart
        // Taking the binder from an already running ScreenRecorder lets the button text below
        // reflect a recording in progress before the asynchronous onServiceConnected arrives.
        if (ScreenRecorder.getInstance() != null) recordingBinder = ScreenRecorder.getInstance()?.recordingBinder as ScreenRecorder.RecordingBinder
        mDataBinding.tvIp.text ="http://"+ NetworkUtils.getWifiIpAddress(this)+":"+ MjpegServer.port

        if(recordingBinder!=null){
            if (recordingBinder?.isStarted!!){
                mDataBinding.ivStart.text = resources.getString(R.string.stop_mirroring)

            }
            else mDataBinding.ivStart.text = resources.getString(R.string.start_mirroring)
        }
        else mDataBinding.ivStart.text = resources.getString(R.string.start_mirroring)



        mDataBinding.ivCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", mDataBinding.tvIp.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(R.string.copied_text), Toast.LENGTH_SHORT).show()
        }
        dialogWarning = DialogWarningCast(this, {
            dialogWarning?.dismissDialog()
            Toast.makeText(this, getString(R.string.start_mirroring), Toast.LENGTH_SHORT).show()
            val captureIntent = (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
            // The capture intent opens the system consent screen, and its result arrives in
            // onActivityResult under REQUEST_RECORD.
            if (captureIntent != null) {
                startActivityForResult(captureIntent, REQUEST_RECORD)
            }
        })

        mDataBinding.ivStart.setOnClickListener {
          // Stopping goes straight through the binder, while starting always passes through the
          // warning dialog and the permission request first.
          if(recordingBinder!=null&& recordingBinder?.isStarted!!){
              Toast.makeText(this, getString(R.string.stop_mirroring), Toast.LENGTH_SHORT).show()

              recordingBinder?.stopService()
          }else{
              dialogWarning?.showDialog()
          }

        }
        mDataBinding.ivBack.tap {
            finish()
        }

        AdsConfig.loadBanner(this, this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))

    }

    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @SuppressLint("InlinedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK
        ) {
            // The result is used only when the binder is connected and no recording is running.
            // Otherwise it is dropped and the button text stays as it was.
            if (recordingBinder!=null&&!recordingBinder?.isStarted!!) {

                doStartService(resultCode, data)
                mDataBinding.ivStart.text = resources.getString(R.string.stop_mirroring)
            }
        }
    }

    fun doStartService(result:Int, data:Intent?) {
        Log.e("TAG", "doStartService: $result")
        Log.e("TAG", "doStartService: $data")

        // The projection result code and data reach the service through the binder before the
        // service is started.
        recordingBinder?.setPreStart(result, data)
        recordingBinder?.setStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("Tag", "service: startForegroundService")

            // From Android 8.0, a service started this way must call startForeground soon
            // afterwards, as the platform requires.
            startForegroundService(serviceIntent)
        } else {
            Log.e("Tag", "service: startForegroundService")
            startService(serviceIntent)
        }
    }

    fun doBindService() {
        Log.e("Tag", "doBindService: ")
        serviceIntent = Intent(this, ScreenRecorder::class.java)
        // BIND_AUTO_CREATE creates the service if needed but does not make it a started service;
        // that happens only in doStartService.
        bindService(serviceIntent!!, mConnection, BIND_AUTO_CREATE)
    }

    fun doUnbindService() {
        Log.e("Tag", "doUnbindService: ")
        unbindService(mConnection)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding does not stop a service that doStartService started; it keeps running until it
        // is stopped.
        doUnbindService()

    }

    override fun onResume() {
        super.onResume()
        if (isReloadAds()) {
            disableReloadAds()
            AdsConfig.loadBanner(this, this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer))
        }
        // A false isAlive means a thread exists but has ended. A null serverThread is left alone.
        if (serverThread?.isAlive == false) { serverThread = Thread(mjpegServer); serverThread?.start() }

    }
}
