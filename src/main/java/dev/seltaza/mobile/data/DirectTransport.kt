/*
 * Sends each request as one HTTP call to a fixed base address with a bearer token and hands back
 * the status code and raw body bytes. `execute` runs on the IO dispatcher: it opens a connection,
 * sets timeouts and headers, writes the optional JSON body, then reads either the success or the
 * error stream. Any I/O failure becomes an `ApiException` with a user-facing message, and the
 * connection is released whether the call succeeds or fails.
 */
package dev.seltaza.mobile.data

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Talks to Dryv's REST API directly over HTTP, authenticated with a bearer
 * token. Same network, or `adb reverse` a port for the USB-cable path.
 */
internal class DirectTransport(endpoint: String, private val token: String) : Transport {
    override val kind = TransportKind.Direct

    private val base: String = endpoint.trim().trimEnd('/')

    override suspend fun execute(method: String, path: String, body: ByteArray?): TransportResponse =
        withContext(Dispatchers.IO) {
            val connection = try {
                URL(base + path).openConnection() as HttpURLConnection
            } catch (e: IOException) {
                throw ApiException("The endpoint is not a valid URL.")
            }
            connection.requestMethod = method
            connection.connectTimeout = 6_000
            connection.readTimeout = 20_000
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
            }
            try {
                if (body != null) {
                    connection.outputStream.use { it.write(body) }
                }
                // Reading `responseCode` is what sends the request and waits for the status line.
                val code = connection.responseCode
                // Status codes outside 2xx are read from `errorStream`, which can be null when the
                // server sends no body.
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                // A 404 with no body therefore yields code 404 and an empty byte array rather than
                // a null.
                TransportResponse(code, stream?.use { it.readBytes() } ?: ByteArray(0))
            } catch (e: IOException) {
                throw ApiException(
                    "Can't reach Dryv on your computer. Check that it is running and " +
                        "that this phone is on the same network (or that `adb reverse` " +
                        "points at its current port).",
                )
            } finally {
                // Runs on success, on the mapped failure, and on any other exception.
                connection.disconnect()
            }
        }
}
