package com.lorsavan.tv.screenmirroring2.data.api

import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Starts a GET request to this endpoint's URL.
 */
fun ApiEndPoint.getRequest(): GetRequest = GetRequest(url())

/**
 * A GET request built up with query parameters. get() sends it when the Observable is subscribed
 * and parses the JSON answer into the given class; an HTTP status outside 2xx is an error.
 */
class GetRequest(private val url: String) {
    private val queryParameters = LinkedHashMap<String, String>()

    fun addQueryParameter(key: String, value: String): GetRequest {
        queryParameters[key] = value
        return this
    }

    fun <T> get(responseClass: Class<T>): Observable<T> = Observable.fromCallable {
        val query = queryParameters.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        val connection =
            URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        try {
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code from $url")
            connection.inputStream.bufferedReader().use { Gson().fromJson(it, responseClass) }
        } finally {
            connection.disconnect()
        }
    }
}
