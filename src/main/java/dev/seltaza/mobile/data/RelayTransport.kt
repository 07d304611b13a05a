package dev.seltaza.mobile.data

import java.util.UUID

/**
 * Sends requests through a [RelayLink] instead of straight to the instance.
 *
 * Each request carries a fresh id, and the reply must carry the same id.
 */
class RelayTransport @JvmOverloads constructor(
    private val link: RelayLink,
    private val newId: () -> String = { UUID.randomUUID().toString() },
) : Transport {

    override val kind: TransportKind get() = TransportKind.Relay

    override suspend fun execute(method: String, path: String, body: ByteArray?): TransportResponse {
        // Every call gets a new id so the check below can tell this reply from any other; an
        // injected newId that repeats values would let a stale reply pass.
        val request = RelayRequest(newId(), method, path, body)
        val reply = link.call(request)
        // A reconnect that dropped our request would be invisible without this:
        // we'd return some other request's answer as our own.
        if (reply.id != request.id) {
            throw ApiException("The relay answered a different request.")
        }
        return TransportResponse(reply.status, reply.body)
    }
}
