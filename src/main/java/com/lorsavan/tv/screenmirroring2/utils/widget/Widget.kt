package com.lorsavan.tv.screenmirroring2.utils.widget

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs action on each click of the view, e.g. `button tap { finish() }`.
 */
infix fun View.tap(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * The same as view.tap(action).
 */
@JvmName("tapView")
fun tap(view: View, action: () -> Unit) {
    view.tap(action)
}

/**
 * True while the phone has a connected network.
 */
@Suppress("DEPRECATION")
fun haveNetworkConnection(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Runs pre on the main thread, then background on the IO pool, then post on the main thread, in
 * this scope. Cancelling the scope (e.g. a finished lifecycle) skips what has not run yet.
 */
private fun CoroutineScope.runAsync(
    pre: () -> Unit,
    background: () -> Unit,
    post: () -> Unit,
    backgroundContext: CoroutineContext
): Job = launch(Dispatchers.Main.immediate) {
    pre()
    withContext(backgroundContext) { background() }
    post()
}

// The forms below differ only in the names their callers use for the three steps. The last
// parameter, which picks where the background step runs, keeps their signatures apart; a call
// without names takes the first form.

fun CoroutineScope.executeAsync(
    doOnPre: () -> Unit,
    doOnBackground: () -> Unit,
    doOnPost: () -> Unit
): Job = runAsync(doOnPre, doOnBackground, doOnPost, Dispatchers.IO)

fun CoroutineScope.executeAsync(
    main: () -> Unit,
    background: () -> Unit,
    ui: () -> Unit,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
): Job = runAsync(main, background, ui, backgroundDispatcher)

fun CoroutineScope.executeAsync(
    preExecute: () -> Unit,
    asyncBlock: () -> Unit,
    postExecute: () -> Unit,
    backgroundContext: CoroutineContext = Dispatchers.IO
): Job = runAsync(preExecute, asyncBlock, postExecute, backgroundContext)

@JvmName("executeAsyncIn")
fun executeAsync(
    scope: CoroutineScope,
    start: () -> Unit,
    background: () -> Unit,
    ui: () -> Unit
): Job = scope.runAsync(start, background, ui, Dispatchers.IO)
