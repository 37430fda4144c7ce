package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class Http2Connection(state: ConnectionState) : Closeable {
    @JvmField var windowReadThreshold = 0L
    @JvmField var windowReadTotal = 0L
    @JvmField var windowSent = 0L
    @JvmField var lastGoodStreamId = 0
    @JvmField var windowBase = 0L
    @JvmField var writeBytesTotal = 0L
    @JvmField var readTimeoutNanos = 0L
    @JvmField var shutdownRequested = false
    @JvmField var windowUnacknowledged = 0L
    @JvmField var windowReceived = 0L
    @JvmField val isClient = true
    @JvmField val listener: ConnectionListener = state.mode
    @JvmField val streams = LinkedHashMap<Int, Stream>()
    @JvmField val connectionName: String? = state.host
    @JvmField var nextStreamId = 3
    @JvmField val taskRunner: QueueFactory = state.config
    @JvmField val writerQueue: WorkQueue = taskRunner.newQueue()
    @JvmField val pushQueue: WorkQueue = taskRunner.newQueue()
    @JvmField val settingsQueue: WorkQueue = taskRunner.newQueue()
    @JvmField val pushObserver: PushHandler = DefaultPushHandler.INSTANCE
    @JvmField val okHttpSettings: BitFlagArray = BitFlagArray().also { it.set(7, 16777216) }
    @JvmField var peerSettings: BitFlagArray = DEFAULT_SETTINGS
    @JvmField var peerInitialWindow: Long = peerSettings.getValueOrDefault().toLong()
    @JvmField val socket: Socket? = state.socket
    @JvmField val writer = FrameWriter(state.request, true)
    @JvmField val reader = FrameReaderTask(this, FrameReader(state.response, true))
    @JvmField val currentPushRequests = LinkedHashSet<Any?>()

    init {
        val ping = state.attempts
        if (ping != 0) {
            val toNanos = TimeUnit.MILLISECONDS.toNanos(ping.toLong())
            val taskName = connectionName + " ping"
            val task = ConnectionTask(this, toNanos, 3)
            // A non-zero value schedules a task on the writer queue after that many milliseconds,
            // converted to nanoseconds and named after the connection host.
            writerQueue.schedule(NamedTask(taskName, task), toNanos)
        }
    }

    fun shutdown(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        val emptyHeaders = HttpConstants.EMPTY_HEADERS
        try {
            // A failure to send GOAWAY is ignored so that the rest of the cleanup still runs.
            sendGoAway(connectionCode)
        } catch (ignored: IOException) {
        }
        var openStreams: Array<Stream>? = null
        synchronized(this) {
            if (streams.isNotEmpty()) {
                // Streams are copied and the map cleared under the lock, but they are closed after
                // it is released, so stream close code runs outside this monitor.
                openStreams = streams.values.toTypedArray()
                streams.clear()
            }
        }
        val toClose = openStreams
        if (toClose != null) {
            for (stream in toClose) {
                try {
                    stream.close(streamCode, cause)
                } catch (ignored: IOException) {
                }
            }
        }
        try {
            writer.close()
        } catch (ignored: IOException) {
        }
        try {
            socket!!.close()
        } catch (ignored: IOException) {
        }
        writerQueue.shutdown()
        pushQueue.shutdown()
        settingsQueue.shutdown()
    }

    fun sendPing(reply: Boolean, payload1: Int, payload2: Int) {
        try {
            writer.ping(reply, payload1, payload2)
        } catch (e: IOException) {
            val code = ErrorCode.PROTOCOL_ERROR
            shutdown(code, code, e)
        }
    }

    @Throws(IOException::class)
    fun writeData(streamId: Int, outFinished: Boolean, buffer: BufferSink, byteCount: Long) {
        // A zero-length write still sends one data frame carrying outFinished, and it uses no
        // window.
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, buffer, 0)
            return
        }
        var remaining = byteCount
        while (remaining > 0L) {
            var toWrite = 0
            var written = 0L
            synchronized(this) {
                var sent = 0L
                var limit = 0L
                try {
                    while (true) {
                        sent = windowSent
                        limit = peerInitialWindow
                        // Waits while the whole window is used. If the stream is removed
                        // meanwhile, the wait ends with "stream closed"; the notifyAll in
                        // removeStream is what wakes it.
                        if (sent < limit) break
                        if (!streams.containsKey(streamId)) {
                            throw IOException("stream closed")
                        }
                        (this as java.lang.Object).wait()
                    }
                } catch (e: InterruptedException) {
                    // The interrupt flag is restored before the switch to InterruptedIOException,
                    // so callers can still see it.
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException()
                }
                // Each chunk is the smallest of the remaining bytes, the free window and the
                // writer's frame size limit. Example: remaining 5000, a window of 3000 with 1000
                // already sent, and a frame limit of 1500 give a chunk of 1500.
                toWrite = Math.min(Math.min(remaining, limit - sent).toInt(), writer.maxFrameSize)
                written = toWrite.toLong()
                windowSent += written
            }
            remaining -= written
            // Only the chunk that brings remaining to zero carries outFinished.
            writer.data(outFinished && remaining == 0L, streamId, buffer, toWrite)
        }
    }

    @Throws(IOException::class)
    fun sendGoAway(statusCode: ErrorCode) {
        // Locks the writer before this object. shutdownRequested lets only the first call write a
        // GOAWAY; later calls return silently.
        synchronized(writer) {
            var lastStreamId = 0
            synchronized(this) {
                if (shutdownRequested) {
                    return
                }
                shutdownRequested = true
                lastStreamId = lastGoodStreamId
            }
            writer.goAway(lastStreamId, statusCode, ByteConstants.EMPTY)
        }
    }

    @Synchronized
    fun updateWindow(read: Long) {
        windowBase += read
        val unacknowledged = windowBase - windowReceived
        // Example: if getValueOrDefault returns 1000, reads of 300 and 300 leave 600
        // unacknowledged, which reaches 500. An update for 600 is then queued on stream 0, and
        // windowReceived catches up.
        if (unacknowledged >= okHttpSettings.getValueOrDefault() / 2) {
            writeWindowUpdateAsync(0, unacknowledged)
            windowReceived += unacknowledged
        }
    }

    @Synchronized
    fun removeStream(streamId: Int): Stream? {
        val stream = streams.remove(streamId)
        (this as java.lang.Object).notifyAll()
        return stream
    }

    fun writeSynReset(streamId: Int, errorCode: ErrorCode) {
        WorkQueue.executeDefault(writerQueue, "$connectionName[$streamId] writeSynReset", StreamErrorTask(this, streamId, errorCode, 1))
    }

    fun writeWindowUpdateAsync(streamId: Int, unacknowledged: Long) {
        WorkQueue.executeDefault(writerQueue, "$connectionName[$streamId] windowUpdate", WindowUpdateTask(this, streamId, unacknowledged))
    }

    @Synchronized
    fun getStream(streamId: Int): Stream? {
        return streams[streamId]
    }

    override fun close() {
        shutdown(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null)
    }

    fun flush() {
        writer.flush()
    }

    fun isEvenNonZeroId(streamId: Int): Boolean {
        // Returns true for 2 or 4 and false for 0, 1 or 3.
        return streamId != 0 && (streamId and 1) == 0
    }

    companion object {
        @JvmField val LOGGER = Logger3(null, 16)
        @JvmField val DEFAULT_SETTINGS: BitFlagArray

        init {
            val settings = BitFlagArray()
            settings.set(7, 65535)
            settings.set(5, 16384)
            DEFAULT_SETTINGS = settings
        }

        @JvmStatic
        fun connectionFailed(connection: Http2Connection, e: IOException) {
            val code = ErrorCode.PROTOCOL_ERROR
            connection.shutdown(code, code, e)
        }
    }
}
