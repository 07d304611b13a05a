/*
 * Declares a suspending request contract that turns a method, path and optional body into a
 * TransportResponse.
 */
package dev.seltaza.mobile.data

interface Transport {
    val kind: TransportKind
    @Throws(ApiException::class)
    suspend fun execute(
        method: String,
        path: String,
        body: ByteArray? = null,
    ): TransportResponse
}
