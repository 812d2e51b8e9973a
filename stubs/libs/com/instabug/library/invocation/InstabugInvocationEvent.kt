/* Stand-in for Instabug's invocation events: the one the app names. */
package com.instabug.library.invocation

enum class InstabugInvocationEvent { NONE }
