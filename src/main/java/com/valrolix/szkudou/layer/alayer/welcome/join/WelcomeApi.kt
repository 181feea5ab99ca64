/*
 * Talks to the config server. getData sends a GET to API.CONFIG, and submitData POSTs deviceId,
 * ecpm and description to API.USER. Both go through request, which works on a new thread and posts
 * the outcome to the main looper. Only a 2xx reply whose envelope code is 200 reaches onSuccess,
 * with the data object parsed into clazz; every other outcome reaches onFailure.
 */
package com.valrolix.szkudou.layer.alayer.welcome.join

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.valrolix.szkudou.essential.API
import com.valrolix.szkudou.essential.Constants
import java.net.HttpURLConnection
import java.net.URL

/** Config server calls off the main thread; answers come back on the main thread. */
class WelcomeApi {
    companion object {
        @JvmStatic
        fun <T> getData(activity: Activity, clazz: Class<T>, view: HttpCommonView<T>, appCount: Boolean) {
            Log.i("_Master", "WelcomeApi_getData=${activity.javaClass.simpleName},appCount=$appCount")
            // appCount only appears in the log.
            request("GET", API.CONFIG, null, clazz, view)
        }

        @JvmStatic
        fun <T> submitData(activity: Activity, ecpm: String, description: String, clazz: Class<T>, view: HttpCommonView<T>) {
            Log.i("_Master", "WelcomeApi_submitData=${activity.javaClass.simpleName},ecpm=$ecpm")
            // The deviceId comes from Constants.mark, which WelcomePresenter.onConfig sets before
            // any request.
            val body = JsonObject()
            body.addProperty("deviceId", Constants.mark)
            body.addProperty("ecpm", ecpm)
            body.addProperty("description", description)
            request("POST", API.USER, body.toString(), clazz, view)
        }

        /** Base URL: the "api.base.url" setting (a server on this machine) or API.BASE_URL. */
        private fun <T> request(method: String, path: String, body: String?, clazz: Class<T>, view: HttpCommonView<T>) {
            // The handler is bound to the main looper whatever thread calls, so both callbacks
            // always run on the main thread.
            val handler = Handler(Looper.getMainLooper())
            Thread {
                // httpCode stays 0 if the failure comes before any response, and that 0 is what
                // reaches onFailure.
                var httpCode = 0
                try {
                    val connection = URL((System.getProperty("api.base.url") ?: API.BASE_URL) + path).openConnection() as HttpURLConnection
                    connection.requestMethod = method
                    // Connecting and reading each give up after 3 seconds, which ends in the catch
                    // below.
                    connection.connectTimeout = 3000
                    connection.readTimeout = 3000
                    if (body != null) {
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                        connection.outputStream.use { it.write(body.toByteArray()) }
                    }
                    // Reading responseCode sends the request and waits for the status line.
                    httpCode = connection.responseCode
                    val ok = httpCode in 200..299
                    // The chosen stream can be null, for example when there is no body, so the
                    // text falls back to empty.
                    val text = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() } ?: ""
                    connection.disconnect()
                    if (!ok) {
                        // bizCode 0 with a message such as HTTP 404 marks a failure at the HTTP
                        // level.
                        handler.post { view.onFailure(httpCode, 0, "HTTP $httpCode", text) }
                        return@Thread
                    }
                    // Envelope: {"code": int, "message": str, "data": {...}}.
                    val json = JsonParser.parseString(text).asJsonObject
                    // A missing or JSON-null code reads as 0, which is not 200, so the reply lands
                    // in onFailure.
                    val code = value(json.get("code"))?.asInt ?: 0
                    val message = value(json.get("message"))?.asString ?: ""
                    val data = value(json.get("data"))
                    // info is null when data is missing, JSON null, or not an object, such as an
                    // array.
                    val info = if (data != null && data.isJsonObject) Gson().fromJson(data, clazz) else null
                    handler.post {
                        if (code == 200) view.onSuccess(code, info, message, data?.toString() ?: "")
                        else view.onFailure(httpCode, code, message, data?.toString() ?: "")
                    }
                } catch (e: Exception) {
                    // Catches network errors and bodies that are not a JSON object, since
                    // asJsonObject then throws. bizCode is 0, and httpCode is whatever was read
                    // before the error.
                    handler.post { view.onFailure(httpCode, 0, e.toString(), "") }
                }
            }.start()
        }

        private fun value(element: JsonElement?): JsonElement? = if (element == null || element.isJsonNull) null else element
    }
}
