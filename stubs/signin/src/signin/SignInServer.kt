/*
 * Stand-in for the gateway's sign-in service, which can't be had here: HTTPS on loopback with the
 * certificate the build makes (target/tls), users from a small properties file or from code.
 *   POST /login {username, password, gatewayId} -> 200 {token[, iotHubConnectionString]} | 401 |
 *        409 when the gateway id belongs to another user
 *   POST /token {token, gatewayId} -> 200 | 401
 * The connection string is given only when an IoT hub is set (hubConnectionString).
 */
package signin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class SignInServer(keyStore: File, password: String, port: Int = 0) : AutoCloseable {
    /** e-mail -> password */
    val users = ConcurrentHashMap<String, String>()
    /** gateway id -> the user it belongs to */
    val gatewayOwners = ConcurrentHashMap<String, String>()
    /** token -> gateway id */
    val tokens = ConcurrentHashMap<String, String>()
    /** The connection string handed to a signed-in gateway, from its id; none when null. */
    @Volatile var hubConnectionString: ((String) -> String)? = null
    /** When set, each answer waits for it: a slow service. */
    @Volatile var hold: java.util.concurrent.CountDownLatch? = null

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "https://127.0.0.1:${server.address.port}"

    init {
        val store = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password.toCharArray()) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password.toCharArray()) }
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        server.createContext("/login") { exchange -> answer(exchange) { login(it) } }
        server.createContext("/token") { exchange -> answer(exchange) { checkToken(it) } }
    }

    fun start() = apply { server.start() }

    override fun close() = server.stop(0)

    fun addUsers(file: File) {
        Properties().apply { file.inputStream().use { load(it) } }.forEach { (user, password) -> users[user as String] = password as String }
    }

    private fun login(json: String): Pair<Int, String> {
        val user = field(json, "username")
        val gatewayId = field(json, "gatewayId")
        if (user == null || gatewayId == null || users[user] != field(json, "password")) return 401 to ""
        if (gatewayOwners.putIfAbsent(gatewayId, user).let { it != null && it != user }) return 409 to ""
        val token = UUID.randomUUID().toString()
        tokens[token] = gatewayId
        val hub = hubConnectionString?.invoke(gatewayId)?.let { ",\"iotHubConnectionString\":\"${escape(it)}\"" } ?: ""
        return 200 to "{\"token\":\"$token\"$hub}"
    }

    private fun checkToken(json: String): Pair<Int, String> {
        val token = field(json, "token") ?: return 401 to ""
        return if (tokens[token] != null && tokens[token] == field(json, "gatewayId")) 200 to "{}" else 401 to ""
    }

    private fun answer(exchange: HttpExchange, handler: (String) -> Pair<Int, String>) {
        try {
            hold?.await()
            val (status, body) = if (exchange.requestMethod == "POST") handler(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) else 405 to ""
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    companion object {
        /** A string field of a flat JSON object. */
        fun field(json: String, name: String): String? =
            Regex("\"${Regex.escape(name)}\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(json)?.groupValues?.get(1)
                ?.replace(Regex("\\\\(.)")) { it.groupValues[1] }

        fun escape(text: String) = text.replace("\\", "\\\\").replace("\"", "\\\"")

        /** Runs alone: SignInServer <keystore.p12> <password> <port> <users.properties> */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = SignInServer(File(args[0]), args[1], args[2].toInt())
            server.addUsers(File(args[3]))
            server.start()
            println("sign-in service at ${server.url}")
        }
    }
}
