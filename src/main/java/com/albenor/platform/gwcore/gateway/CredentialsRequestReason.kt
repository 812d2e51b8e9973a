/*
 * Constant names must match the core reason's text, which is parsed by name.
 */
package com.albenor.platform.gwcore.gateway

enum class CredentialsRequestReason {
    NEW_AUTH,
    AUTH_TOKEN_EXPIRED,
    INVALID_CREDENTIALS,
    NETWORK_ERROR,
    GATEWAY_ALREADY_CONFIGURED
}
